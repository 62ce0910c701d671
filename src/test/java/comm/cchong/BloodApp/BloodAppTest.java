/*
 * Checks how the application object reads the language and unit preferences, and that a stored
 * username and password log in on their own against the stub server. Preferences are changed
 * through PreferenceUtils and read back through the app's getters, and each change shows in the
 * next assertion.
 */
package comm.cchong.BloodApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodAppTest extends ServerTests {

	@Test
	public void languageAndUnitFollowPreferences() {
		BloodApp app = BloodApp.getInstance();
		// started from the manifest, under an English locale
		assertTrue(app instanceof BodyCheckApp);
		assertFalse(app.isLanguageCN());
		assertTrue(app.isUSUnit());

		// "zh-rHK" counts as Chinese and as a China user but not as an RPC user; "zh-rCN" below
		// counts as both.
		PreferenceUtils.set(app, "lang", "zh-rHK");
		assertTrue(app.isLanguageCN());
		assertTrue(app.isChinaUser());
		assertFalse(app.isRPCUser());
		assertEquals("zh", app.getDefLang());

		// unit_setting 0 turns US units off and 1 turns them back on, independent of the language.
		PreferenceUtils.set(app, "unit_setting", 0);
		assertFalse(app.isUSUnit());
		PreferenceUtils.set(app, "lang", "zh-rCN");
		PreferenceUtils.set(app, "unit_setting", 1);
		assertTrue(app.isRPCUser());
		assertTrue(app.isUSUnit());
	}

	@Test
	public void storedAccountLogsInAutomatically() throws Exception {
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "pw")
				.put("Nickname", "Amy").put("Coin", 12).put("Fix", "5/3"));
		BloodApp app = BloodApp.getInstance();
		// cc1 and cc2 hold the stored username and password; once logged in, cc3 holds the
		// account's Fix value.
		PreferenceUtils.set(app, "cc1", "amy");
		PreferenceUtils.set(app, "cc2", "pw");
		// Right after storing, the user is still blank; the login completes asynchronously, and
		// Coin turning nonzero signals that it is done.
		assertEquals("", app.getCCUser().Username);
		for (int i = 0; i < 500 && app.getCCUser().Coin == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		CCUser user = app.getCCUser();
		assertEquals("Amy", user.Nickname);
		assertEquals(12, user.Coin);
		assertEquals("pw", user.Password);
		assertEquals("5/3", PreferenceUtils.get(app, "cc3", ""));
	}
}
