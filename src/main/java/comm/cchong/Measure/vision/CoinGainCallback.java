package comm.cchong.Measure.vision;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

/**
 * The server's answer to a result screen's coin claim: the coins gained are shown, the new total
 * kept and the claim marked taken under coinKey; then the screen redraws its coin button.
 */
public class CoinGainCallback extends OperationCallback {
	final CCSupportNetworkActivity activity;
	final String coinKey;

	CoinGainCallback(VisionColorGameResultActivity activity, Context context) {
		this(activity, "visonColorGameCoin");
	}

	protected CoinGainCallback(CCSupportNetworkActivity activity, String coinKey) {
		super(activity);
		this.activity = activity;
		this.coinKey = coinKey;
	}

	/** Redraws the screen's coin button. */
	protected void updateCoinState() {
		((VisionColorGameResultActivity) activity).updateCoinState();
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
		LocalDataStore.writeData(activity, coinKey, "1");
		updateCoinState();
	}
}
