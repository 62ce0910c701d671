/*
 * Builds the coin-gain URL from the account, the amount, the client's current coin total and a
 * coin key, and parses the answer into a CoinResponse. CoinToash_show is a separate static helper
 * that shows a long toast with an amount on any activity.
 */
package comm.cchong.PersonCenter.coin.operation;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.BaseNetRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * 领取任务金币: 服务器把金币加到用户帐户, 返回本次所加金币和总数 (听力结果页以 NetRequestListener 读原始回复)
 * */
public class CoinGainRequest extends BaseNetRequest {
	private String mUsername;
	private String mPassword;
	private String mCoinNum;
	private int mCurrentCoin;
	private String mCoinKey;

	public CoinGainRequest(String username, String password, String coinNum, int currentCoin, String coinKey,
			OperationListener listener) {
		super(listener);
		mUsername = username;
		mPassword = password;
		mCoinNum = coinNum;
		mCurrentCoin = currentCoin;
		mCoinKey = coinKey;
	}

	@Override
	public String buildUrlQuery() {
		// String values go through Uri.encode; mCurrentCoin is an int and needs no encoding, so a
		// total of 20 adds &coin=20.
		return "http://www.health-app.example/api/do_coin.php?Action=gainCoin&username=" + Uri.encode(mUsername)
				+ "&password=" + Uri.encode(mPassword) + "&coin_num=" + Uri.encode(mCoinNum) + "&coin="
				+ mCurrentCoin + "&coin_key=" + Uri.encode(mCoinKey);
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new CoinResponse();
	}

	/**
	 * The message is the gain label, a space, the amount, a space, and the coins label; for
	 * example, 5 gives the gain label, " 5 ", then the coins label.
	 */
	public static void CoinToash_show(Activity activity, int addCoin) {
		Toast.makeText(activity, activity.getString(R.string.cc_coin_gain) + " " + addCoin + " "
				+ activity.getString(R.string.cc_coin_xxx_coins), Toast.LENGTH_LONG).show();
	}
}
