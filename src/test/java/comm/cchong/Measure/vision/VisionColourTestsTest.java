/*
 * Checks the colour blindness plates and the weak colour test. readPlates answers or skips each
 * plate on one screen. Each test then reads the verdict from today's stored item and the score
 * from the intent that starts the result screen.
 */
package comm.cchong.Measure.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisionColourTestsTest {

	private static String stored(android.content.Context context, String key) {
		return LocalDataStore.getInstance(context).getTijianItemByDay(LocalDataStore.getCurrentDate(), key).getValue();
	}

	/** Types the answers into the plates of the colour-blindness screen; null skips a plate. */
	private static VisionSemangActivity readPlates(String... answers) {
		// One screen serves all the plates; each confirm or skip moves on to the next plate.
		VisionSemangActivity activity = Robolectric.buildActivity(VisionSemangActivity.class).setup().get();
		for (String answer : answers) {
			if (answer == null) {
				activity.findViewById(R.id.semang_skip).performClick();
			} else {
				((EditText) activity.findViewById(R.id.semang_input)).setText(answer);
				activity.findViewById(R.id.semang_confirm).performClick();
			}
		}
		return activity;
	}

	@Test
	public void allPlatesReadRightIsNormalColourVision() {
		// Five plates, all read right, score 100.
		VisionSemangActivity activity = readPlates("12", "8", "29", "5", "74");
		assertEquals(activity.getString(R.string.cc_data_normal), stored(activity, "visionSemang"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VisionSemangResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(100, next.getIntExtra("value", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void twoPlatesMissedIsAbnormal() {
		// One plate skipped and one read wrong leave 3 of 5, which gives 60; this fits 20 points a
		// plate.
		VisionSemangActivity activity = readPlates("12", null, "29", "6", "74");
		assertEquals(activity.getString(R.string.cc_data_disnormal), stored(activity, "visionSemang"));
		assertEquals(60, shadowOf(activity).getNextStartedActivity().getIntExtra("value", 0));
	}

	@Test
	public void theWeakColourPlateNeedsAnAnswerAndTheRightOneIsNormal() {
		VisionSeruoActivity activity = Robolectric.buildActivity(VisionSeruoActivity.class).setup().get();
		// A commit with no option picked stores nothing for "visonSeruo" and starts no screen.
		activity.findViewById(R.id.seruo_commit).performClick();
		assertEquals("", stored(activity, "visonSeruo"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.seruo_option_1).performClick();
		activity.findViewById(R.id.seruo_commit).performClick();
		assertEquals(activity.getString(R.string.cc_data_normal), stored(activity, "visonSeruo"));
		// Picking the first option and committing stores normal, sends 1 as the value and finishes
		// the screen.
		assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("value", 0));
		assertTrue(activity.isFinishing());
	}
}
