/*
 * Handles the server's answer to a coin request from the result screen. A non-success status shows
 * the server's message as a toast. Success shows the gained coins, copies the new coin total into
 * the app's current user, saves that user back, records "xinliKangyaCoin" as "1" in LocalDataStore
 * and asks the activity to refresh its coin display.
 */
package comm.cchong.Measure.xinli;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class ResultCoinCallback extends OperationCallback {
    final XinliKangyaResultActivity activity;

    ResultCoinCallback(XinliKangyaResultActivity xinliKangyaResultActivity, Context applicationContext) {
        super(applicationContext);
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult ret) {
        CoinResponse r = (CoinResponse) ret.getData();
        if (!"success".equals(r.status)) {
            activity.showToast(r.msg);
        } else {
            CoinGainRequest.CoinToash_show(activity, r.add_coin);
            CCUser user = BloodApp.getInstance().getCCUser();
            // The server's total replaces the local count instead of add_coin being added to it.
            user.Coin = r.coin;
            BloodApp.getInstance().setCCUser(user);
            LocalDataStore.writeData(activity, "xinliKangyaCoin", "1");
            activity.updateCoinState();
        }
    }
}
