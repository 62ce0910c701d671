/*
 * Handles the server reply to a coin request from the semang result screen. A non-"success" status
 * shows the server message as a toast. On success it animates the gained amount, stores the new
 * balance in the cached user and marks the coin as taken.
 */
package comm.cchong.Measure.vision;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.PersonCenter.coin.operation.CoinResponse;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

class SemangCoinOperationCallback extends OperationCallback {

	final private VisionSemangResultActivity activity;
	
	SemangCoinOperationCallback(VisionSemangResultActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void operationExecutedSuccess(Operation op, OperationResult
			res)
	{

		CoinResponse ret = (CoinResponse) res.getData();
		if (!"success".equals(ret.status))
		{
			activity.showToast(ret.msg);
		}
		else
		{
			// 播放金币添加的动画
			CoinGainRequest.CoinToash_show(activity, ret.add_coin);

			CCUser me = BloodApp.getInstance().getCCUser();
			// The balance is overwritten with the server's total instead of adding add_coin
			// locally, and the user object is then stored back.
			me.Coin = ret.coin; // 更新到服务器的金币并显示
			BloodApp.getInstance().setCCUser(me);

			// The "visionSemangCoin" flag is written before updateCoinState is called.
			LocalDataStore.writeData(activity, "visionSemangCoin", "1");
			activity.updateCoinState();
		}
	}
}
