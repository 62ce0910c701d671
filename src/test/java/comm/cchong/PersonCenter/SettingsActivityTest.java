/*
 * Drives the settings screen against the test server. One test checks the upgrade label and the
 * unit and language choices. The other checks exporting local data as amy.csv, restoring it from
 * that upload, and clearing the stored calibration.
 */
package comm.cchong.PersonCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends UserCentreTests {

	/**
	 * A new activity is built in start for each test, after the version row has been inserted.
	 */
	private SettingsActivity mActivity;

	@Before
	public void start() throws Exception {
		// Inserted before the activity is built, so the version check the screen makes finds a
		// version row for the health app.
		mServer.data.insert("versions", new JSONObject().put("app", "health").put("version", "9.9.9"));
		mActivity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	@Test
	public void newerVersionIsOfferedAndUnitAndLanguageAreKept() throws Exception {
		final TextView version = (TextView) mActivity.findViewById(R.id.settings_check_version);
		// The label changes only when the server's answer arrives, so it is polled. The next
		// assertion expects the upgrade text, a space, then 9.9.9.
		waitUntil(() -> version.getText().toString().endsWith("9.9.9"));
		assertEquals(mActivity.getString(R.string.cc_setting_upgrade_to_latest) + " 9.9.9", version.getText().toString());
		assertEquals(View.VISIBLE, mActivity.findViewById(R.id.settings_check_status).getVisibility());

		mActivity.findViewById(R.id.settings_unit).performClick();
		waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("ChgUnit") != null);
		// The unit dialog is a fragment tagged ChgUnit. Clicking meter in it must leave the app
		// off US units.
		UnitChgDialogFragment unit = (UnitChgDialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("ChgUnit");
		unit.getView().findViewById(R.id.unit_meter).performClick();
		assertEquals(false, BloodApp.getInstance().isUSUnit());

		mActivity.findViewById(R.id.settings_lang).performClick();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Item 1 of the language list is expected to switch the app to Chinese.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(BloodApp.getInstance().isLanguageCN());
	}

	@Test
	public void dataIsBackedUpRestoredAndCalibrationRemoved() throws Exception {
		LocalDataStore.writeData(mActivity, "heartRate", "72");
		// Export uploads amy's data under amy.csv. The check shows each line starting with the
		// item name and its quoted value, such as heartRate,"72".
		mActivity.findViewById(R.id.settings_export_data).performClick();
		waitUntil(() -> mServer.data.uploads.containsKey("amy.csv"));
		assertTrue(new String(mServer.data.uploads.get("amy.csv"), "UTF-8").startsWith("heartRate,\"72\",-,"));

		// Overwriting the upload sets what restore reads back: one weight line with its time
		// fields filled, and one step-counter line with them empty.
		mServer.data.uploads.put("amy.csv", "weight,61kg,-,2026-01-02,08:00:00,1767340800,2026-01\nstepCounter,4321,-,2026-01-02,,,\n"
				.getBytes("UTF-8"));
		mActivity.findViewById(R.id.settings_restore_data).performClick();
		// Restore counts as done only when both effects are visible: a step-counter file for that
		// day exists and that day's weight is not empty.
		waitUntil(() -> StepCounterManager.sharedInstance(mActivity).getFileByName("2026-01-02").exists()
				&& !LocalDataStore.getInstance(mActivity).getTijianItemByDay("2026-01-02", "weight").getValue().isEmpty());
		assertEquals("61kg", LocalDataStore.getInstance(mActivity).getTijianItemByDay("2026-01-02", "weight").getValue());

		// cc3 is set first so that removal has a value to clear. Item 0 of the removal list must
		// then store an empty string.
		PreferenceUtils.set(mActivity, "cc3", "1.1");
		mActivity.findViewById(R.id.settings_remove_fix).performClick();
		AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(items).clickOnItem(0);
		waitUntil(() -> "".equals(PreferenceUtils.get(mActivity, "cc3", "1.1")));
		assertEquals("", PreferenceUtils.get(mActivity, "cc3", "1.1"));
	}
}
