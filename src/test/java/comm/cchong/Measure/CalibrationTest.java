/*
 * Robolectric tests of blood-pressure calibration against the stub server, with a signed-in user
 * and the Chinese language set before each test. By-hand calibration is opened from a result
 * screen and must store the value as cc3 and the server's date as cc4. A later sign-in must
 * restore the value from the server. Meter calibration is opened from the guide and reads a faked
 * Bluetooth meter. It stores the reading locally and uploads it.
 */
package comm.cchong.Measure;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.Measure.bloodpressure.BloodPressureBTFixActivity;
import comm.cchong.Measure.bloodpressure.BloodPressureResultActivity;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.ServerTests;
import comm.cchong.stubmeter.BloodPressureMeter;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CalibrationTest extends ServerTests {
	@Before
	public void logIn() throws Exception {
		// The server account starts with an empty Fix, so any calibration found later comes from
		// these tests.
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "pw").put("Fix", ""));
		PreferenceUtils.set(context(), "lang", "zh-rCN");
		CCUser user = new CCUser();
		user.Username = "amy";
		user.Password = "pw";
		BloodApp.getInstance().setCCUser(user);
	}

	@After
	public void pauseScreens() {
		pauseAll();
	}

	/**
	 * Calibration counts as done once cc3 holds any non-empty value.
	 */
	private static Callable<Boolean> calibrated() {
		return new Callable<Boolean>() {
			public Boolean call() {
				return !"".equals(PreferenceUtils.get(context(), "cc3", ""));
			}
		};
	}

	@Test
	public void byHandFromTheResultScreenKeepsTheServersCalibrationForTheNextSignIn() throws Exception {
		Intent shown = new Intent(context(), BloodPressureResultActivity.class).putExtra("high", 128).putExtra("low", 84)
				.putExtra("average_hr", 72).putExtra("showFix", true);
		// The result screen shows the fix button only because showFix is true.
		start(BloodPressureResultActivity.class, shown).findViewById(R.id.btn_fix).performClick();
		MeasureFixByHandActivity fix = start(MeasureFixByHandActivity.class, started());
		// A gallery's index is the value minus its starting constant. For example, 130 minus
		// MIN_HEIGHT selects 130.
		fix.mHighGallery.setSelection(130 - MeasureFixByHandActivity.MIN_HEIGHT);
		fix.mLowGallery.setSelection(85 - MeasureFixByHandActivity.MIN_WEIGHT);
		fix.findViewById(R.id.buttonEnter).performClick();
		waitFor(calibrated());
		// The stored value is high, low and heart rate, with the 72 taken from the result screen's
		// average_hr.
		assertEquals("130/85/72", PreferenceUtils.get(context(), "cc3", ""));
		assertEquals(mServer.data.find("fixes", "username", "amy").get(0).getString("date"), PreferenceUtils.get(context(), "cc4", ""));

		// Clearing cc3 means only the sign-in can refill it, from the server's stored fix.
		PreferenceUtils.set(context(), "cc3", "");
		CChongLoginActivity40 login = start(CChongLoginActivity40.class, new Intent(context(), CChongLoginActivity40.class));
		((EditText) login.findViewById(R.id.login_edit_username)).setText("amy");
		((EditText) login.findViewById(R.id.login_edit_password)).setText("pw");
		login.findViewById(R.id.login_button_submit).performClick();
		waitFor(calibrated());
		assertEquals("130/85/72", PreferenceUtils.get(context(), "cc3", ""));
	}

	@Test
	public void byMeterFromTheGuideSendsTheMetersReading() throws Exception {
		MeasureFixGuideFragment guide = show(new MeasureFixGuideFragment());
		guide.getView().findViewById(R.id.measure_fix_text3).performClick();
		// Lets the click on the third option take effect before the start button is pressed.
		idle();
		guide.getView().findViewById(R.id.btn_start_fix).performClick();
		Intent intent = started();

		// A bonded fake device at a fixed address is what the fix screen finds.
		BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(meter));
		// The meter is started before the screen is, so it is already sending the 125, 82 and 66
		// reading when the screen connects.
		new BloodPressureMeter(meter, 90, new int[] { 125, 82, 66 }).start();
		start(BloodPressureBTFixActivity.class, intent);
		waitFor(calibrated());
		assertEquals("125/82/66", PreferenceUtils.get(context(), "cc3", ""));
		// The upload to the server runs apart from the local save, so the test waits for it
		// separately.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !mServer.data.find("fixes", "username", "amy").isEmpty();
			}
		});
		assertEquals("125/82/66", mServer.data.find("fixes", "username", "amy").get(0).getString("value"));
	}
}
