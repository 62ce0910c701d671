/*
 * Checks that the blood oxygen hand page stores the picked value, and that the result screen
 * started afterwards calls 92 low.
 */
package comm.cchong.Measure.oxygen;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OxygenMeasureActivityTest {
	@After
	public void pauseScreens() {
		pauseAll();
	}

	@Test
	public void byHandStoresTheValueAndRatesItLow() {
		OxygenMeasureActivity activity = start(OxygenMeasureActivity.class, opened(OxygenMeasureActivity.class));
		OxygenMeasureHandFragment hand = (OxygenMeasureHandFragment) ((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(2);
		// Gallery positions start at MIN_HEIGHT, so 92 minus MIN_HEIGHT is the position that shows
		// 92.
		hand.mGallery.setSelection(92 - OxygenMeasureHandFragment.MIN_HEIGHT);
		hand.getView().findViewById(R.id.buttonEnter).performClick();
		assertEquals("92", stored("oxygen"));
		// The result screen is started from the intent the hand page sent, so the value reaches it
		// the way it does in the app.
		OxygenResultActivity result = start(OxygenResultActivity.class, started());
		assertEquals(result.getString(R.string.cc_measure_oxygen_result_low), ((TextView) result.findViewById(R.id.result_txt)).getText().toString());
	}
}
