package comm.cchong.G7Annotation.Navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NVTest {

	@Test
	public void opensActivityWithTypedExtras() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		NV.o(activity, Activity.class, "z0", 4, "z666", true, "z5", "http://health-app.example/video/bp_help.htm");

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(4, started.getIntExtra("z0", 0));
		assertTrue(started.getBooleanExtra("z666", false));
		assertEquals("http://health-app.example/video/bp_help.htm", started.getStringExtra("z5"));
	}
}
