/*
 * Handles the server reply to a coin award for BloodPressureResultActivity, casting the result
 * data to CoinResponse. A status other than "success" shows the server's msg as a toast. On
 * success it shows the coins gained, stores the new balance, marks the award locally and refreshes
 * the activity's coin display.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class CoinRequestCallback extends OperationCallback {

	final BloodPressureResultActivity activity;
	CoinRequestCallback(BloodPressureResultActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		CoinResponse cResp = (CoinResponse) result.getData();

		if (!"success".equals(cResp.status)) {

			activity.showToast(cResp.msg);
		} else {
			CoinGainRequest.CoinToash_show(activity, cResp.add_coin);
			
			// The cached user gets cResp.coin, the balance from the response rather than a sum
			// computed here, and is written back through setCCUser.
			CCUser user = BloodApp.getInstance().getCCUser();
			user.Coin = cResp.coin;
			BloodApp.getInstance().setCCUser(user);
			
			// The "bloodPressureCoin" flag is set to "1" before updateCoinState runs.
			LocalDataStore.writeData(activity, "bloodPressureCoin", "1");
			
			
		
			activity.updateCoinState();
		}
	}

}
