package comm.cchong.BloodApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodAppTest {

	@Test
	public void languageAndUnitFollowPreferences() {
		BloodApp app = BloodApp.getInstance();
		// started from the manifest, under an English locale
		assertTrue(app instanceof BodyCheckApp);
		assertFalse(app.isLanguageCN());
		assertTrue(app.isUSUnit());

		PreferenceUtils.set(app, "lang", "zh-rHK");
		assertTrue(app.isLanguageCN());
		assertTrue(app.isChinaUser());
		assertFalse(app.isRPCUser());
		assertEquals("zh", app.getDefLang());

		PreferenceUtils.set(app, "unit_setting", 0);
		assertFalse(app.isUSUnit());
		PreferenceUtils.set(app, "lang", "zh-rCN");
		PreferenceUtils.set(app, "unit_setting", 1);
		assertTrue(app.isRPCUser());
		assertTrue(app.isUSUnit());
	}
}
