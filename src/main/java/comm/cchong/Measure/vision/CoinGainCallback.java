package comm.cchong.Measure.vision;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

/**
 * The server's answer to the colour game's coin claim.
 */
class CoinGainCallback extends OperationCallback {
	final VisionColorGameResultActivity activity;

	CoinGainCallback(VisionColorGameResultActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		CoinResponse response = (CoinResponse) result.getData();
		if (!"success".equals(response.status)) {
			activity.showToast(response.msg);
			return;
		}
		CoinGainRequest.CoinToash_show(activity, response.add_coin);
		CCUser user = BloodApp.getInstance().getCCUser();
		user.Coin = response.coin;
		BloodApp.getInstance().setCCUser(user);
		LocalDataStore.writeData(activity, "visonColorGameCoin", "1");
		activity.updateCoinState();
	}
}
