/*
 * Handles the server reply to a coin claim from the VisionSeruoResultActivity screen. A
 * non-success status shows the server's message; success shows the coins gained, stores the new
 * total on the cached user and marks the reward as taken.
 */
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

class SeruoCoinCallback extends OperationCallback {
    final VisionSeruoResultActivity activity;

    SeruoCoinCallback(VisionSeruoResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        CoinResponse response = (CoinResponse) result.getData();
        // Only the success callback is overridden, so a request that fails outright is handled by
        // OperationCallback.
        if (!"success".equals(response.status)) {
            this.activity.showToast(response.msg);
            return;
        }
        CoinGainRequest.CoinToash_show(this.activity, response.add_coin);
        CCUser user = BloodApp.getInstance().getCCUser();
        // The server's total replaces the local count rather than add_coin being added to it.
        user.Coin = response.coin;
        BloodApp.getInstance().setCCUser(user);
        // The flag key is "visonSeruoCoin", spelled as here, and is written before updateCoinState
        // is called.
        LocalDataStore.writeData(this.activity, "visonSeruoCoin", "1");
        this.activity.updateCoinState();
    }
}
