package comm.cchong.PersonCenter.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;

import java.net.URLEncoder;
import java.util.UUID;

/**
 * Signing in with WeChat. WeChat's sign-in is a service that is not rebuilt here: in place of its SDK
 * this stand-in authorises at once, giving as the WeChat user's id one made for this installation
 * (kept in the preference "wx_openid"), as name the "WeChat user" text and as picture the app's
 * default one. The profile is broadcast ("auth_succeed", as the step contest awaits it) and the
 * backend logs that WeChat user in.
 */
public class LoginActivity40_V2 extends CCSupportNetworkActivity {

	public static void gotoLoginByWeChat(Activity activity) {
		NV.o(activity, LoginActivity40_V2.class);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.wechat_retrieving_info);
		String openid = (String) PreferenceUtils.get(this, "wx_openid", "");
		if (TextUtils.isEmpty(openid)) {
			openid = UUID.randomUUID().toString().replace("-", "");
			PreferenceUtils.set(this, "wx_openid", openid);
		}
		String nickname = getString(R.string.logged_in_by_wechat);
		String portrait = "android.resource://" + getPackageName() + "/" + R.drawable.icon_default_user_photo;
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("auth_succeed").putExtra("unionId", openid)
				.putExtra("nickname", nickname).putExtra("headimgurl", portrait));
		getScheduler().sendOperation(new ResultUrlOperation("http://www.healthapp.example/api/do_user.php?Action=loginByWeixin&openid="
				+ openid + "&nickname=" + URLEncoder.encode(nickname) + "&headimgurl=" + URLEncoder.encode(portrait),
				LoginResponse.class, new LoginV2Callback(this, this)));
	}
}
