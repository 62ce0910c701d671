/*
 * Runs the account screens (binding a phone, sending a password link, changing the password,
 * signing in with WeChat) against the test server in mServer, set up by UserCentreTests. Each
 * action reaches the server off the main thread, so tests block with waitUntil until the activity
 * finishes or a toast appears. They then compare the app's CCUser, the stored preferences and the
 * server's tables.
 */
package comm.cchong.PersonCenter.Account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.UserCentreTests;
import comm.cchong.user.model.CCUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends UserCentreTests {

	@Test
	public void boundPhoneBecomesTheAccountName() throws Exception {
		final BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
		((TextView) activity.findViewById(R.id.bindphone_mobile)).setText("13800000001");
		((TextView) activity.findViewById(R.id.bindphone_password)).setText("secret");
		activity.findViewById(R.id.bindphone_submit).performClick();
		// The bind request completes asynchronously; the activity finishing marks that it is done.
		waitUntil(() -> activity.isFinishing());
		CCUser user = BloodApp.getInstance().getCCUser();
		assertEquals("13800000001", user.Username);
		// The password is kept in the cc2 preference as well as on the user.
		assertEquals("secret", PreferenceUtils.get(activity, "cc2", ""));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("secret", mServer.data.find("users", "Username", "13800000001").get(0).getString("Password"));
	}

	@Test
	public void passwordLinkIsSentOnlyForAKnownPhone() throws Exception {
		// "nobody" is tried first and "bob" last, so the latest toast belongs to the known phone.
		for (String phone : new String[] {"nobody", "bob"}) {
			final FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
			((TextView) activity.findViewById(R.id.find_pass_mobile)).setText(phone);
			activity.findViewById(R.id.find_pass_submit).performClick();
			waitUntil(() -> activity.isFinishing());
		}
		assertEquals(BloodApp.getInstance().getString(R.string.pass_link_sent), ShadowToast.getTextOfLatestToast());
		assertEquals(1, mServer.data.find("password_links", "username", "bob").size());
		// An unknown phone gets no link row, even though its activity also finishes.
		assertEquals(0, mServer.data.find("password_links", "username", "nobody").size());
	}

	@Test
	public void passwordChangesOnlyWithTheOldOne() throws Exception {
		final ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
		// One activity is reused: the wrong old password first, then the right one, "pw".
		for (String old : new String[] {"wrong", "pw"}) {
			((TextView) activity.findViewById(R.id.modifypassword_old)).setText(old);
			((TextView) activity.findViewById(R.id.modifypassword_new)).setText("new");
			((TextView) activity.findViewById(R.id.modifypassword_confirm)).setText("new");
			activity.findViewById(R.id.modifypassword_submit).performClick();
			// Waits for the toast that ends each attempt, wrong or right.
			waitUntil(() -> ShadowToast.shownToastCount() > 0);
			if (old.equals("wrong")) {
				assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
				// Resetting the toast count makes the next wait block until the second attempt
				// shows its own toast.
				ShadowToast.reset();
			}
		}
		waitUntil(() -> activity.isFinishing());
		assertEquals("new", BloodApp.getInstance().getCCUser().Password);
		// The change reaches the server's record for amy, not only the local user.
		assertEquals("new", mServer.data.find("users", "Username", "amy").get(0).getString("Password"));
	}

	@Test
	public void weChatSignInLogsInAWeChatAccount() throws Exception {
		CChongLoginActivity40 login = Robolectric.buildActivity(CChongLoginActivity40.class).setup().get();
		login.findViewById(R.id.login_button_wechat).performClick();
		// The WeChat button starts LoginActivity40_V2; the test builds that screen from the very
		// intent it was given.
		Intent weChat = shadowOf(login).getNextStartedActivity();
		final LoginActivity40_V2 activity = Robolectric.buildActivity(LoginActivity40_V2.class, weChat).setup().get();
		waitUntil(() -> activity.isFinishing());
		CCUser user = BloodApp.getInstance().getCCUser();
		assertEquals("weixin", user.Type);
		assertEquals("11111111", user.Password);
	}
}
