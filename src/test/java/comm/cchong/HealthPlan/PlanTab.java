package comm.cchong.HealthPlan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health-plan tab as the tests open it: HealthPlanFragment3 in a host, and the screen a tap opens. */
public class PlanTab {
	public final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	public final HealthPlanFragment3 fragment = new HealthPlanFragment3();

	public PlanTab() {
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the view and hands back the intent of the screen it starts. */
	public Intent tap(int viewId) {
		fragment.getView().findViewById(viewId).performClick();
		return shadowOf(host).getNextStartedActivity();
	}

	public static Intent open(int viewId) {
		return new PlanTab().tap(viewId);
	}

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
