/*
 * Checks that the hearing test stores the lowest and highest tones the user heard, and that it
 * judges the range. Button clicks step through the tones, the stored value is read from today's
 * "listen" item, and the result screen is built from the intent the measure screen started.
 */
package comm.cchong.Measure.listening;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenMeasureActivityTest extends ServerTests {

	@Test
	public void theLowestAndHighestHeardTonesAreStoredAndJudged() throws Exception {
		// The screen is built directly, with no server set up beyond what ServerTests provides.
		ListenMeasureActivity activity = Robolectric.buildActivity(ListenMeasureActivity.class).setup().get();
		activity.findViewById(R.id.listen_play).performClick();
		activity.findViewById(R.id.listen_next).performClick(); // 20 Hz not heard
		activity.findViewById(R.id.listen_could).performClick(); // 30 Hz heard
		activity.findViewById(R.id.listen_next).performClick(); // 20000 Hz not heard
		activity.findViewById(R.id.listen_next).performClick(); // 19000 Hz not heard
		// After 20000 and 19000 Hz go unheard the next tone offered is 17000 Hz, and confirming it
		// as heard ends the test.
		assertEquals(activity.getString(R.string.cc_measure_listen_frency) + " 17000Hz",
				((TextView) activity.findViewById(R.id.listen_frency)).getText().toString());
		activity.findViewById(R.id.listen_could).performClick();

		// The range is stored as the lowest heard tone, a tilde, and the highest heard tone.
		assertEquals("30~17000", LocalDataStore.getInstance(activity)
				.getTijianItemByDay(LocalDataStore.getCurrentDate(), "listen").getValue());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(30, next.getIntExtra("valueStart", 0));
		assertEquals(17000, next.getIntExtra("valueEnd", 0));

		ListenMeasureResultActivity result = Robolectric.buildActivity(ListenMeasureResultActivity.class, next).setup().get();
		// The result text for a top tone of 17000 Hz is its own string resource.
		assertEquals(result.getString(R.string.cc_measure_listen_result_17000),
				((TextView) result.findViewById(R.id.result_txt)).getText().toString());
	}
}
