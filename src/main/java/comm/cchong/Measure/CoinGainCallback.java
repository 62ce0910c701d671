/*
 * Handles the server reply to a coin claim made from BodyWaveResultActivity. A non-success status
 * shows the reply's message as a toast. On success it shows the gained amount and copies the new
 * coin total into the app's current user. It then marks six per-measurement coin flags as taken in
 * local storage and asks the activity to refresh its coin state.
 */
package comm.cchong.Measure;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class CoinGainCallback extends OperationCallback {
    final BodyWaveResultActivity activity;

    CoinGainCallback(BodyWaveResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        CoinResponse response = (CoinResponse) r.getData();
        if (!"success".equals(response.status)) {
            activity.showToast(response.msg);
        } else {
            CoinGainRequest.CoinToash_show(activity, response.add_coin);
            // The user object is read, changed and stored back through setCCUser, so the app-wide
            // user holds the new balance.
            CCUser u = BloodApp.getInstance().getCCUser();
            u.Coin = response.coin;
            BloodApp.getInstance().setCCUser(u);
            // All six flags are written as "1" together, so one successful claim marks every
            // measurement type as taken.
            LocalDataStore.writeData(activity, "bloodPressureCoin", "1");
            LocalDataStore.writeData(activity, "heartRateCoin", "1");
            LocalDataStore.writeData(activity, "kkkCoin", "1");
            LocalDataStore.writeData(activity, "oxygenCoin", "1");
            LocalDataStore.writeData(activity, "waveCoin", "1");
            LocalDataStore.writeData(activity, "emoCoin", "1");
            activity.mbHadTake = true;
            activity.updateCoinState();
        }
    }
}
