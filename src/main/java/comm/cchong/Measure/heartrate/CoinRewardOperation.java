/*
 * Handles the server's reply to a coin-reward request for a heart-rate measurement. When the
 * status is not success, the server's message is shown as a toast. On success it shows the coins
 * gained and copies the new balance into the app's current user. It then stores the
 * "heartRateCoin" flag as "1" and asks the result screen to refresh its coin state.
 */
package comm.cchong.Measure.heartrate;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class CoinRewardOperation extends OperationCallback {

	final HeartrateResultActivity activity;
	
	CoinRewardOperation(HeartrateResultActivity a, Context context){
		super(context);
		activity=a;
	}
	
	@Override
	public void operationExecutedSuccess(Operation op,
			OperationResult result) {

		CoinResponse mCoinResponse = (CoinResponse) result.getData();
		if (!"success".equals(mCoinResponse.status)) {
			activity.showToast(mCoinResponse.msg);
		} else {
			CoinGainRequest.CoinToash_show(activity, mCoinResponse.add_coin);
			// The user is read, updated and written back, so the stored user carries the new
			// balance.
			CCUser ccUser = BloodApp.getInstance().getCCUser();
			ccUser.Coin = mCoinResponse.coin;
			BloodApp.getInstance().setCCUser(ccUser);

			// The flag is written before updateCoinState runs, so any read of it during the
			// refresh already sees "1".
			LocalDataStore.writeData(activity, "heartRateCoin", "1");
			activity.updateCoinState();
		}

	}

}
