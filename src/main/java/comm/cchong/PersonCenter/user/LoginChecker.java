/*
 * Signed in means the app's current user has a non-empty username; callers should go on only when
 * this returns true.
 */
package comm.cchong.PersonCenter.user;

import android.app.Activity;
import android.text.TextUtils;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

/**
 * 需要登录的功能先检查用户, 未登录时打开登录页
 * */
public class LoginChecker {

	public static boolean checkUser(Activity activity) {
		if (!TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			return true;
		}
		// Starts the login screen and returns false, so the caller stops here.
		NV.o(activity, CChongLoginActivity40.class);
		return false;
	}
}
