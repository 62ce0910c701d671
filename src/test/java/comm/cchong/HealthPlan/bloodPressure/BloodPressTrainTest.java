/*
 * Robolectric tests of two blood-pressure training screens. The exercise test makes every media
 * clip 1000 ms long and waits out the opening. It then taps next and moves the clock one second at
 * a time until the activity finishes, and checks the extras of the result Intent. The foot-bath
 * test checks that the day's flag is set as soon as the screen opens. It also checks that a tapped
 * row grows taller than the first row.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static comm.cchong.HealthPlan.Trainings.finished;
import static comm.cchong.HealthPlan.Trainings.idle;
import static comm.cchong.HealthPlan.Trainings.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BloodPressTrainTest {

	@Test
	public void tenExerciseStepsRecordTheTrainingForThreeCoins() {
		// MediaInfo(1000, 0) gives every clip a 1000 ms duration and no preparation delay, so each
		// one-second idle can play one whole step's clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		BloodPressTrainExericeActivity a = Robolectric.buildActivity(BloodPressTrainExericeActivity.class).setup().get();
		// The next button stays hidden while the opening runs, so it is tapped only after
		// idle(4000).
		assertEquals(View.INVISIBLE, a.findViewById(R.id.cc_next).getVisibility());
		idle(4000);
		a.findViewById(R.id.cc_next).performClick();
		assertEquals(a.getString(R.string.cc_train_bloodpress_2), ((TextView) a.findViewById(R.id.cc_ball_title)).getText().toString());
		// At most 20 simulated seconds are run. A screen that never finishes stops the loop, and
		// then the assertions below fail instead of the test hanging.
		for (int n = 0; n < 20 && !a.isFinishing(); n++) {
			idle(1000);
		}
		// The flag key bloodPressTrain1 ties this exercise to the day's record, and the returned
		// Intent carries coin_num 3 and train_type bloodpress.
		Intent result = finished(a, "bloodPressTrain1");
		assertEquals(3, result.getIntExtra("coin_num", 0));
		assertEquals("bloodpress", result.getStringExtra("train_type"));
	}

	@Test
	public void footBathIsRecordedOnOpeningAndTheTappedStepOpens() {
		BloodPressTrainZhuyuActivity a = Robolectric.buildActivity(BloodPressTrainZhuyuActivity.class).setup().get();
		assertEquals("1", today(a, "bloodPressTrain2"));
		// Tapping row 3 must enlarge its layout height past that of the still-closed row 1.
		a.findViewById(R.id.home_row_3).performClick();
		assertTrue(a.findViewById(R.id.home_row_3).getLayoutParams().height > a.findViewById(R.id.home_row_1).getLayoutParams().height);
	}
}
