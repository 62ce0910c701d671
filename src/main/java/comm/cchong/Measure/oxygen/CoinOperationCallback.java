/*
 * Handles the server reply to a coin claim from the result screen. A non-success status shows the
 * server's message. A success shows the gained coins, stores the new balance on the app's current
 * user, and writes "oxygenCoin" = "1" locally. It then refreshes the screen's coin state.
 */
package comm.cchong.Measure.oxygen;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.user.model.CCUser;

class CoinOperationCallback extends OperationCallback {
    final OxygenResultActivity activity;

    CoinOperationCallback(OxygenResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        CoinResponse res = (CoinResponse) r.getData();
        if (!"success".equals(res.status)) {
            activity.showToast(res.msg);
        } else {
            CoinGainRequest.CoinToash_show(activity, res.add_coin);

            // 更新界面
            CCUser CCuser = BloodApp.getInstance().getCCUser();
            // The balance is taken from the server reply and replaces the local value rather than
            // adding to it.
            CCuser.Coin = res.coin;
            BloodApp.getInstance().setCCUser(CCuser);
            LocalDataStore.writeData(activity, "oxygenCoin", "1");

            activity.updateCoinState();
        }

    }
}
