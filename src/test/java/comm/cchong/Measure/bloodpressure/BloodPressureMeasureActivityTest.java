/*
 * Checks the three ways the blood pressure screen takes a reading: the camera tab, the Bluetooth
 * meter tab and the hand tab. Each test stores a reading, reads it back from today's stored values
 * and then follows the intent that opens the result screen. Screens opened through start() are
 * paused after every test so their work does not run on into the next one.
 */
package comm.cchong.Measure.bloodpressure;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.stubmeter.BloodPressureMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureMeasureActivityTest {
	@After
	public void pauseScreens() {
		pauseAll();
	}

	/**
	 * Tabs are found by their tag, which is their index as an Integer, so openTab(0) is the camera
	 * tab, openTab(1) the meter tab and openTab(2) the hand tab. The idle() afterwards lets the
	 * pager finish switching pages before the test touches the page.
	 */
	private BloodPressureMeasureActivity openTab(int tab) {
		BloodPressureMeasureActivity activity = start(BloodPressureMeasureActivity.class, opened(BloodPressureMeasureActivity.class));
		activity.findViewById(R.id.msg_tabs_layout_tabs).findViewWithTag(tab).performClick();
		idle();
		return activity;
	}

	/**
	 * Asks the pager's adapter for the page at that index, so the test can reach the page's fields
	 * and its view.
	 */
	private static Fragment page(BloodPressureMeasureActivity activity, int tab) {
		return ((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(tab);
	}

	@Test
	public void byCameraStoresTheReadingAndShowsItsVerdict() throws Exception {
		camera("systolic", "150", "diastolic", "95", "heartRate", "70");
		BloodPressureMeasureActivity activity = openTab(0);
		activity.fragment.getView().findViewWithTag("start").performClick();
		assertEquals("150/95", stored("bloodPressure"));
		BloodPressureResultActivity result = start(BloodPressureResultActivity.class, started());
		assertEquals("150/95", ((TextView) result.findViewById(R.id.result_value)).getText().toString());
		assertEquals("Mild hypertension", ((TextView) result.findViewById(R.id.result_short_string)).getText().toString());
	}

	@Test
	public void byHandStoresThePickedPair() {
		BloodPressureMeasureActivity activity = openTab(2);
		BloodPressureHandMeasureFragment hand = (BloodPressureHandMeasureFragment) page(activity, 2);
		// Gallery positions count up from the gallery's minimum, so to land on 135 the test
		// selects 135 minus MIN_HEIGHT; the low gallery works the same way from MIN_WEIGHT.
		hand.mHighGallery.setSelection(135 - BloodPressureHandMeasureFragment.MIN_HEIGHT);
		hand.mLowGallery.setSelection(85 - BloodPressureHandMeasureFragment.MIN_WEIGHT);
		hand.getView().findViewById(R.id.buttonEnter).performClick();
		assertEquals("135/85", stored("bloodPressure"));
		Intent result = started();
		assertEquals(BloodPressureResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(85, result.getIntExtra("low", 0));
	}

	@Test
	public void byBluetoothMeterStoresTheMetersReading() throws Exception {
		// The language is set before the tab opens.
		PreferenceUtils.set(context(), "lang", "zh-rCN");
		BloodPressureMeasureActivity activity = openTab(1);
		page(activity, 1).getView().findViewById(R.id.btn_start_measure).performClick();
		Intent intent = started();
		// The meter tab opens the fix screen with fixMode false; the default of true makes the
		// check fail if the extra is missing.
		assertFalse(intent.getBooleanExtra("fixMode", true));

		// The meter is a bonded device on the shadow adapter, and the stub meter is started before
		// the fix screen opens so that the screen has something to read.
		BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(meter).setName("BP meter");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(meter));
		new BloodPressureMeter(meter, 80, new int[] { 118, 76, 64 }).start();
		start(BloodPressureBTFixActivity.class, intent);
		// The reading arrives off the main thread, so waitFor keeps idling the looper for up to
		// five seconds. waitFor gives up quietly, so the assertion after it is what fails if the
		// value never comes.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "118/76".equals(stored("bloodPressure"));
			}
		});
		assertEquals("118/76", stored("bloodPressure"));
		assertEquals(76, started().getIntExtra("low", 0));
	}
}
