/*
 * Processes the reply to a coin-gain request made for XinliZibizhengResultActivity. A non-success
 * status shows the server's message as a toast. On success it shows the coins gained, stores the
 * new balance on the current user, writes "1" under "xinliZibiCoin" in local data and refreshes
 * the activity's coin state.
 */
package comm.cchong.Measure.xinli;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.user.model.CCUser;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;

class ZibizhengCoinCallback extends OperationCallback {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengCoinCallback(XinliZibizhengResultActivity aActivity, Context context) {
        // The context goes to OperationCallback, and the activity is kept for the UI updates
        // below.
        super(context);
        activity = aActivity;
    }
    
    @Override
    public void operationExecutedSuccess(Operation op, OperationResult rslt) {
        CoinResponse response = (CoinResponse) rslt.getData();
        if (!"success".equals(response.status)) {
            activity.showToast(response.msg);
        } else {
            // 提示成功，显示获得茶币的数量
            CoinGainRequest.CoinToash_show(activity, response.add_coin);
            CCUser user = BloodApp.getInstance().getCCUser();
            // The balance is replaced by the server's total, not added to. For example, a reply
            // with coin 120 and add_coin 20 sets Coin to 120.
            user.Coin = response.coin;
            BloodApp.getInstance().setCCUser(user);
            // This is written after the user is saved and before updateCoinState, so the refresh
            // runs with the flag already stored.
            LocalDataStore.writeData(activity, "xinliZibiCoin", "1");
            activity.updateCoinState();
        }
    }
}
