/*
 * Processes the coin-gain reply for XinliYiyuzhengResultActivity. A non-success status shows the
 * server's msg as a toast. On success it plays the coin animation, saves the new balance on the
 * app's CCUser, marks "xinliYiyuCoin" as done today in LocalDataStore, and refreshes the coin row.
 * Only the success path is overridden here, so failures go to OperationCallback's own handling.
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

class CoinTaskCallback extends OperationCallback
{
	final XinliYiyuzhengResultActivity activity;
	
	CoinTaskCallback(XinliYiyuzhengResultActivity p, Context ctx)
    {
        super(ctx);
        activity = p;
    }
	
	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult result)
	{
		CoinResponse response = (CoinResponse) result.getData();
		if (!"success".equals(response.status))
		{
			activity.showToast(response.msg);
		} else
		{
			// 飞舞金币动画
			CoinGainRequest.CoinToash_show(activity, response.add_coin);

			// 用户更新金币信息
			CCUser user = BloodApp.getInstance().getCCUser();
			// The server's coin total replaces the local value rather than being added to it;
			// add_coin is only used for the animation.
			user.Coin = response.coin;
			BloodApp.getInstance().setCCUser(user);

			// 标记今日已经做过任务
			LocalDataStore.writeData(activity, "xinliYiyuCoin", "1");

			// 更新金币状态
			activity.updateCoinState();
		}
	}
}
