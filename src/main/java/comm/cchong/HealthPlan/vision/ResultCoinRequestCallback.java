/*
 * Handles the server reply to a coin request made from the training result screen. On a "success"
 * status it shows the coins added, writes the new total onto the app's cached user, stores the
 * gain state under the coin type for this training, and refreshes the coin display; any other
 * status shows the reply's msg as a toast.
 */
package comm.cchong.HealthPlan.vision;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class ResultCoinRequestCallback extends OperationCallback {
    final VisionTrainResultActivity resultActivity;

    ResultCoinRequestCallback(VisionTrainResultActivity activity, Context ctx) {
        super(ctx);
        this.resultActivity = activity;
    }

    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        CoinResponse coinObj = (CoinResponse) operationResult.getData();
        // Comparing from the literal keeps a null status on the failure branch instead of
        // throwing.
        if ("success".equals(coinObj.status)) {
            CoinGainRequest.CoinToash_show(this.resultActivity, coinObj.add_coin);
            CCUser u = BloodApp.getInstance().getCCUser();
            // The cached user is read, changed and passed back through setCCUser so the app
            // instance holds the new total.
            u.Coin = coinObj.coin;
            BloodApp.getInstance().setCCUser(u);
            this.resultActivity.storeGainState(this.resultActivity.getCoinType(this.resultActivity.mTrainType, this.resultActivity.mTrainID));
            this.resultActivity.updateCoinState();
            return;
        }
        this.resultActivity.showToast(coinObj.msg);
    }
}
