/*
 * Exercises the login screen against the test server, from empty fields to a wrong password and a
 * right one. Server replies come back through the main looper, so the idle helper sleeps briefly
 * and then drains it. Loops poll it at most 500 times, about five seconds.
 */
package comm.cchong.PersonCenter.Account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.ServerTests;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CChongLoginActivity40Test extends ServerTests {

	@Before
	public void addAmy() throws Exception {
		// The coin count and Fix value are put here so the test can see them copied to the user
		// and the preferences after login.
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "secret").put("Coin", 7)
				.put("Fix", "5/3").put("FixTime", "2026-12-01"));
	}

	@Test
	public void logsInWithNameAndPassword() throws Exception {
		// as the user centre's login button opens it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CChongLoginActivity40.class).putExtra("j8", false);
		CChongLoginActivity40 activity = Robolectric.buildActivity(CChongLoginActivity40.class, intent).setup().get();
		activity.findViewById(R.id.login_forget_pass).performClick();
		assertEquals(FindPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Empty fields are refused on the spot with the hint as a toast, before any request.
		submit(activity, "", "");
		assertEquals(activity.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast());
		submit(activity, "amy", "");
		assertEquals(activity.getString(R.string.login_password_hint), ShadowToast.getTextOfLatestToast());

		submit(activity, "amy", "wrong");
		for (int i = 0; i < 500 && !"Wrong username or password".equals(ShadowToast.getTextOfLatestToast()); i++) {
			idle();
		}
		assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
		// A failed login leaves the app user's name empty.
		assertEquals("", BloodApp.getInstance().getCCUser().Username);

		submit(activity, "amy", "secret");
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			idle();
		}
		assertEquals("amy", BloodApp.getInstance().getCCUser().Username);
		assertEquals(7, BloodApp.getInstance().getCCUser().Coin);
		// Name, password and Fix are kept in the preferences cc1, cc2 and cc3.
		assertEquals("amy", PreferenceUtils.get(activity, "cc1", ""));
		assertEquals("secret", PreferenceUtils.get(activity, "cc2", ""));
		assertEquals("5/3", PreferenceUtils.get(activity, "cc3", ""));
	}

	private static void submit(CChongLoginActivity40 activity, String name, String password) {
		((EditText) activity.findViewById(R.id.login_edit_username)).setText(name);
		((EditText) activity.findViewById(R.id.login_edit_password)).setText(password);
		activity.findViewById(R.id.login_button_submit).performClick();
	}

	static void idle() throws InterruptedException {
		// The sleep gives the background request time to post its reply before the looper is
		// drained.
		Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
