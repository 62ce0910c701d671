/*
 * Checks the stature screen's BMI hand page and its GPS height page. GPS fixes are simulated
 * through the shadow LocationManager and handed to the page on the main looper. Volume key presses
 * or the ground button fix the ground altitude and then the head altitude, and the shown height is
 * their difference.
 */
package comm.cchong.Measure.stature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.MeasureTests;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatureMeasureActivityTest {
	@After
	public void pauseScreens() {
		MeasureTests.pauseAll(); // the GPS, the sensor and the guide's timer stop with the test
	}

	/**
	 * The tab strip's buttons are found by their index tag; idling lets the pager switch before
	 * the page is used.
	 */
	private StatureMeasureActivity open(int page) {
		StatureMeasureActivity activity = MeasureTests.start(StatureMeasureActivity.class, MeasureTests.opened(StatureMeasureActivity.class));
		activity.findViewById(R.id.msg_tabs_layout_tabs).findViewWithTag(page).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void handPickedHeightAndWeightGiveTheBmiVerdict() {
		StatureMeasureActivity activity = open(2);
		WeightHandFragment page = (WeightHandFragment) ((StaturePagerAdapter) activity.mViewPager.getAdapter()).getItem(2);
		// Each gallery's positions start at its minimum, so subtracting MIN_HEIGHT or MIN_WEIGHT
		// turns 180 cm and 81 kg into positions.
		page.mHeightGallery.setSelection(180 - WeightHandFragment.MIN_HEIGHT);
		page.mWeightGallery.setSelection(81 - WeightHandFragment.MIN_WEIGHT);
		page.getView().findViewById(R.id.btn_calculate).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		WeightResultActivity result = Robolectric.buildActivity(WeightResultActivity.class, next).setup().get();
		// 81 kg / (1.80 m)^2 = 25.0: overweight
		assertEquals("25.00", ((TextView) result.findViewById(R.id.bmp_info)).getText().toString());
		// The verdict text is the Chinese word the result screen shows for overweight.
		assertEquals("超重", ((TextView) result.findViewById(R.id.result_txt)).getText().toString());
	}

	@Test
	public void heightIsTheHeadAltitudeAboveTheGroundTakenByVolumeKeys() {
		StatureFragment page = openGpsPage();
		StatureMeasureActivity activity = (StatureMeasureActivity) page.getActivity();
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);

		// The first volume key press takes 100.5 m as the ground altitude. The two seconds of
		// idling let the page take the next press as the head reading.
		fix(page, 100.5);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, key);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		fix(page, 102.2);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, key);

		assertEquals("100.5", page.mGaodu1.getText().toString());
		// 102.2 - 100.5 = 1.7 m, which is shown as 170cm.
		assertEquals("170cm", page.mShengaoTxt.getText().toString());
	}

	@Test
	public void theGroundAltitudeButtonHoldsTheAltitudeUntilTappedAgain() {
		StatureFragment page = openGpsPage();

		fix(page, 100.5);
		// The first tap holds 100.5, so a later fix of 101.0 does not change the shown ground
		// altitude.
		page.mButton1.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		fix(page, 101.0);
		assertEquals("100.5", page.mGaodu1.getText().toString());

		// A second tap releases the hold, and the next fix, 101.5, is shown.
		page.mButton1.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		fix(page, 101.5);
		assertEquals("101.5", page.mGaodu1.getText().toString());
	}

	/** The GPS height page, with the location allowed. */
	private StatureFragment openGpsPage() {
		// The page needs fine location permission to receive fixes, so it is granted before the
		// page opens.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		return (StatureFragment) ((StaturePagerAdapter) open(0).mViewPager.getAdapter()).getItem(0);
	}

	/** A GPS fix at that altitude, handed to the page. */
	private static void fix(StatureFragment page, double altitude) {
		// The location goes to the page's own LocationManager, and idling delivers it to the
		// listener on the main looper.
		shadowOf((LocationManager) page.getActivity().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(altitude));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Location at(double altitude) {
		// Both the wall clock time and the elapsed time are set from the current clocks.
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setAltitude(altitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
		return location;
	}
}
