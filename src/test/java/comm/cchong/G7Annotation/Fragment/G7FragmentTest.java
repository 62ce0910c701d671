package comm.cchong.G7Annotation.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import comm.cchong.G7Annotation.Annotation.BroadcastResponder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class G7FragmentTest {

	public static class StepsFragment extends G7Fragment {
		int received;

		@BroadcastResponder(action = "STEP_COUNTER_STEPS_CHANGED")
		private void stepsChanged(Context context, Intent intent) {
			received++;
		}
	}

	@Test
	public void broadcastResponderFiresWhileTheFragmentLives() {
		ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
		StepsFragment fragment = new StepsFragment();
		controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "steps").commit();
		controller.get().getSupportFragmentManager().executePendingTransactions();
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(controller.get());

		manager.sendBroadcast(new Intent("STEP_COUNTER_STEPS_CHANGED"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, fragment.received);

		controller.pause().stop().destroy();
		manager.sendBroadcast(new Intent("STEP_COUNTER_STEPS_CHANGED"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, fragment.received);
	}
}
