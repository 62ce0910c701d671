/*
 * Robolectric tests of the vision training screens. Each timed screen is driven past its opening
 * countdown. Its private handler is then fed tick messages until it finishes, and the result's id
 * and type are checked. Other tests check that the moving backgrounds shift, that the blink cover
 * lifts, and that a tone ends the closed-eye rest. The eye exercise is checked to step through its
 * four sections. The controllers are paused or destroyed so their timers stop.
 */
package comm.cchong.HealthPlan.vision;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static comm.cchong.HealthPlan.Trainings.finished;
import static comm.cchong.HealthPlan.Trainings.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisionTrainTest {

	@Test
	public void eachTimedExerciseCountsDownTicksAndRecordsItsTraining() {
		// Screens and ids are paired by index: the first screen records visionTrain2, and so on up
		// to the last, which records visionTrain9.
		Class<?>[] screens = {VisionTrainCloseTwoEyeActivity.class, VisionTrainBlindMoveActivity.class, VisionTrainRandomBallActivity.class,
				VisionTrainLeftRightBallActivity.class, VisionTrainUpDownBallActivity.class, VisionTrainFocusActivity.class,
				VisionTrainZayanActivity.class, VisionTrainTwoObjectActivity.class};
		int[] ids = {2, 3, 4, 5, 6, 7, 8, 9};
		for (int i = 0; i < screens.length; i++) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
			Activity a = controller.get();
			// After four seconds the countdown field cc_time_dao must read 0.
			idle(4000);
			assertEquals("0", ((android.widget.TextView) a.findViewById(R.id.cc_time_dao)).getText().toString());
			// Sending what mHandler handles as message 1 acts as one timer tick, so a long
			// exercise runs without waiting through real time.
			Handler ticks = ReflectionHelpers.getField(a, "mHandler");
			// Up to 100 ticks are sent, each followed by 10 ms of idling, and the loop stops once
			// the screen is finishing.
			for (int n = 0; n < 100 && !a.isFinishing(); n++) {
				ticks.sendEmptyMessage(1);
				idle(10);
			}
			Intent result = finished(a, "visionTrain" + ids[i]);
			assertEquals(ids[i], result.getIntExtra("train_id", 0));
			assertEquals("vision", result.getStringExtra("train_type"));
			// Destroying the screen stops its timers before the next screen in the array is built.
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void backgroundsWaveAndTheBlinkCoverLeavesTheBall() {
		ActivityController<VisionTrainUpDownBallActivity> upDownController = Robolectric.buildActivity(VisionTrainUpDownBallActivity.class).setup();
		ActivityController<VisionTrainZayanActivity> zayanController = Robolectric.buildActivity(VisionTrainZayanActivity.class).setup();
		VisionTrainUpDownBallActivity upDown = upDownController.get();
		VisionTrainZayanActivity zayan = zayanController.get();
		assertEquals(View.VISIBLE, zayan.mBallCover.getVisibility());
		idle(4000);
		// The background's private mPos must have moved away from 0.5 once the countdown is over.
		assertNotEquals(0.5f, (Float) ReflectionHelpers.getField(upDown.mBkg, "mPos"), 0f);
		// The ball cover is shown during the countdown and hidden afterwards.
		assertEquals(View.INVISIBLE, zayan.mBallCover.getVisibility());
		upDownController.pause(); // their timers stop, or they tick on into the next test
		zayanController.pause();
	}

	@Test
	public void theToneEndsEachRestOfTheClosedEyes() {
		ActivityController<VisionTrainCloseTwoEyeActivity> controller = Robolectric.buildActivity(VisionTrainCloseTwoEyeActivity.class).setup();
		VisionTrainCloseTwoEyeActivity a = controller.get();
		idle(4000);
		// A single tick after the countdown starts a closed-eye rest.
		a.mHandler.sendEmptyMessage(1);
		idle(300);
		// Partway through the rest the cover is up and the ding has not yet sounded.
		assertEquals(View.VISIBLE, a.mBallCover.getVisibility());
		assertFalse(shadowOf(a.soundPool).wasResourcePlayed(R.raw.cc_ding));
		idle(5000);
		// Five more seconds end the rest: the ding has played from soundPool and the cover is
		// down.
		assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.cc_ding));
		assertEquals(View.INVISIBLE, a.mBallCover.getVisibility());
		controller.pause();
	}

	@Test
	public void eyeExercisePlaysFourSectionsThenRecordsIt() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		VisionTrainExericeActivity a = Robolectric.buildActivity(VisionTrainExericeActivity.class).setup().get();
		idle(4000);
		// The exercise is on section 1 once the countdown ends, and it must reach section 4 before
		// finishing.
		assertEquals(1, a.mTitleID);
		for (int n = 0; n < 20 && !a.isFinishing(); n++) {
			idle(1000);
		}
		assertEquals(4, a.mTitleID);
		assertEquals(1, finished(a, "visionTrain1").getIntExtra("train_id", 0));
	}
}
