package comm.cchong.PersonCenter.Account;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;

/**
 * 微信登录. 微信登录服务 (SDK 与微信客户端) 不在此重建: 这里的替身与没有安装微信时一样, 只给出提示
 * */
public class LoginActivity40_V2 extends CCSupportNetworkActivity {

	public static void gotoLoginByWeChat(Context context) {
		Toast.makeText(context, R.string.wechat_not_installed, Toast.LENGTH_SHORT).show();
	}
}
