/*
 * Robolectric tests of the two weight-loss trainings, which run until they finish and then report
 * their coins and ids. open fakes one-second clips and starts a screen, and run moves the clock
 * until that screen finishes. The third test pauses and resumes the bedtime screen mid-step and
 * checks that it still completes.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static comm.cchong.HealthPlan.Trainings.finished;
import static comm.cchong.HealthPlan.Trainings.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoseWeightTrainTest {

	/**
	 * Sets the clip duration before the activity is built, because the screen loads its clips
	 * during setup.
	 */
	private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(screen).setup();
	}

	/**
	 * Idles in one-second steps, up to 20, and stops as soon as the activity is finishing. It then
	 * returns the Intent that finished yields for the given flag key.
	 */
	private static Intent run(ActivityController<? extends Activity> screen, String flag) {
		Activity a = screen.get();
		for (int n = 0; n < 20 && !a.isFinishing(); n++) {
			idle(1000);
		}
		return finished(a, flag);
	}

	@Test
	public void quickSlimmingRunsTenStepsForFiveCoins() {
		Intent result = run(open(LoseWeightTrainExericeActivity.class), "weightTrain1");
		assertEquals(5, result.getIntExtra("coin_num", 0));
		assertEquals(1, result.getIntExtra("train_id", 0));
	}

	@Test
	public void bedtimeSlimmingRunsFourStepsForThreeCoins() {
		Intent result = run(open(LoseWeightTrainShuiqianActivity.class), "weightTrain2");
		assertEquals(3, result.getIntExtra("coin_num", 0));
		assertEquals(2, result.getIntExtra("train_id", 0));
	}

	@Test
	public void bedtimeSlimmingGoesOnAfterADialogHasPausedIt() {
		ActivityController<? extends Activity> screen = open(LoseWeightTrainShuiqianActivity.class);
		idle(4500); // the countdown is over and the first step's clip half played
		// A pause followed by a resume is what the screen sees when a dialog covers it and is then
		// dismissed.
		screen.pause().resume();
		assertEquals(3, run(screen, "weightTrain2").getIntExtra("coin_num", 0));
	}
}
