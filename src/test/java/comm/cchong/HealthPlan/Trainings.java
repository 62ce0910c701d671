package comm.cchong.HealthPlan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How the tests run a training: its day flags, the paused main looper, and the screen it ends on. */
public class Trainings {

	public static String today(Context ctx, String key) {
		return LocalDataStore.getInstance(ctx).getTijianItemByDay(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), key).getValue();
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The result screen that the finished training opened, once its day flag is checked. */
	public static Intent finished(Activity a, String flag) {
		assertTrue(a.isFinishing());
		assertEquals("1", today(a, flag));
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(VisionTrainResultActivity.class.getName(), result.getComponent().getClassName());
		return result;
	}
}
