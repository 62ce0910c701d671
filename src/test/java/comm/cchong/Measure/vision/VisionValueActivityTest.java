/*
 * Drives the vision check screen under Robolectric by clicking its direction buttons, then checks
 * the eyesight value stored for the day and the value handed to the result screen. The setup opens
 * the activity and takes its fragment. The answer helper reads the fragment's current check image
 * direction, clicks the matching or a different button, and drains the main looper. It returns
 * whatever activity was started, so each test loops until the result screen opens.
 */
package comm.cchong.Measure.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisionValueActivityTest extends ServerTests {
	/**
	 * A position in this array is used as the check image's mDirection value, so the order up,
	 * left, down, right must match how the fragment numbers directions 0 to 3.
	 */
	private static final int[] BUTTONS = { R.id.vision_value2_up, R.id.vision_value2_left, R.id.vision_value2_down,
			R.id.vision_value2_right };
	private VisionValueActivity mActivity;
	private VisionValueFragment mFragment;

	@Before
	public void open() throws Exception {
		// as the coin task list opens it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisionValueActivity.class).putExtra("finishFlg", false);
		mActivity = Robolectric.buildActivity(VisionValueActivity.class, intent).setup().get();
		mFragment = (VisionValueFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.fragment);
		// Draining the looper lets posted setup work finish before the first answer reads the
		// check image.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent answer(boolean right) {
		// A right answer clicks the button at mDirection; a wrong one shifts by one, wrapping, so
		// direction 3 answered wrongly gives (3 + 1) % 4 = 0, the up button.
		int direction = (mFragment.mCheckImg.mDirection + (right ? 0 : 1)) % 4;
		mActivity.findViewById(BUTTONS[direction]).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Null while the test goes on; once the result screen is started the loops in the tests
		// stop on the returned intent.
		return shadowOf(mActivity).getNextStartedActivity();
	}

	private String stored() {
		return LocalDataStore.getInstance(mActivity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "visionValue").getValue();
	}

	@Test
	public void readingEveryLevelGivesTheBestEyesight() {
		Intent next = null;
		// The bound of 100 keeps the loop finite if no result screen is ever started.
		for (int i = 0; i < 100 && next == null; i++) {
			next = answer(true);
		}
		assertEquals("1.5", stored());
		// With finishFlg false the measuring screen stays open after handing over its result.
		assertFalse(mActivity.isFinishing());
		VisionValueResultActivity result = Robolectric.buildActivity(VisionValueResultActivity.class, next).setup().get();
		assertEquals(result.getString(R.string.cc_data_normal), ((TextView) result.findViewById(R.id.bmp_info2)).getText().toString());
	}

	@Test
	public void failingALevelAfterPassingTheOneBelowGivesTheLowerLevel() {
		assertEquals(5, mFragment.mCheckImg.mCurLevel);
		for (int i = 0; i < 3; i++) {
			answer(true);
		}
		// Three right answers at level 5 move the check up one level.
		assertEquals(6, mFragment.mCheckImg.mCurLevel);
		Intent next = null;
		// Failing level 6 after passing level 5 must end the test within four wrong answers.
		for (int i = 0; i < 4 && next == null; i++) {
			next = answer(false);
		}
		// level 5 is 3.5 on the five-point scale, 0.03 as a decimal
		assertEquals("0.03", stored());
		assertEquals(0.03f, next.getFloatExtra("value", 0), 0.0001f);
	}
}
