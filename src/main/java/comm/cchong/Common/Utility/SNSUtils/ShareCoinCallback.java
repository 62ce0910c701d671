/*
 * Handles the reply to the request that CChongShareDialogEn.cc_takeCoin sends. The flag set here
 * is what stops cc_takeCoin from asking again the same day.
 */
package comm.cchong.Common.Utility.SNSUtils;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;

/**
 * On the server's success, marks today's share coin taken and clears the screen's share badge;
 * otherwise shows the server's message.
 */
class ShareCoinCallback extends OperationCallback {
	final Activity activity;

	ShareCoinCallback(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		CoinResponse response = (CoinResponse) r.getData();
		// Any status other than exactly "success", null included, leaves the day's flag unset, so
		// a later share can ask again.
		if (!"success".equals(response.status)) {
			Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show();
			return;
		}
		CoinGainRequest.CoinToash_show(activity, response.add_coin);
		LocalDataStore.setHaveGainCoin(activity, "shareCoin");
		TextView badge = (TextView) activity.findViewById(R.id.dialog_add_coin_number);
		// The badge is looked up on whichever activity started the share, so screens without it
		// are skipped.
		if (badge != null) {
			badge.setText("");
		}
	}
}
