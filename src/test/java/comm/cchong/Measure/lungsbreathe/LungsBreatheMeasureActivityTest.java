/*
 * Checks the lung capacity screen's microphone page, its hand page and the direct measurement
 * screen. blow() swaps in a microphone source that makes a fixed amount of noise, and each test
 * waits until today's "lungsBreath" value reaches the expected number. The source stays installed
 * until stop() clears it after each test.
 */
package comm.cchong.Measure.lungsbreathe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.NumberPicker;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Microphone pages are paused at the end of each test so they stop reading; the sound source is
 * cleared separately in stop().
 */
@RunWith(RobolectricTestRunner.class)
public class LungsBreatheMeasureActivityTest extends ServerTests {
	@After
	public void stop() {
		ShadowAudioRecord.clearSource();
	}

	private static Fragment page(LungsBreatheMeasureActivity activity, int position) {
		// FragmentPagerAdapter tags the fragments it adds as "android:switcher:" plus the pager id
		// plus the position, so this returns the page the pager really shows and not a new
		// instance.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.measure_viewpager + ":" + position);
	}

	private static String stored(android.app.Activity activity) {
		return LocalDataStore.getInstance(activity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "lungsBreath").getValue();
	}

	/** Ten 100 ms windows of a loud square wave (level 79 each), then silence: 10 * 79 * 2 mL. */
	private static void blow() {
		// The reads may come from a recording thread, so the read counter is atomic.
		final AtomicInteger reads = new AtomicInteger();
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
				// The first ten reads are loud and every read after them is silent, which ends the
				// blow.
				short amplitude = (short) (reads.getAndIncrement() < 10 ? 8000 : 0);
				for (int i = 0; i < size; i++) {
					audioData[offset + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
				}
				try {
					// A short sleep on each read keeps the recorder from spinning through
					// thousands of silent buffers while the test waits.
					Thread.sleep(2);
				} catch (InterruptedException e) {
				}
				return size;
			}
		});
	}

	private static void waitFor(android.app.Activity activity, String stored) throws InterruptedException {
		// Polls up to 500 times, advancing the main looper 10 ms each round and giving the
		// background thread 5 ms, until the stored value matches; it gives up without failing, so
		// the assertions afterwards report the mismatch.
		for (int i = 0; i < 500 && !stored.equals(stored(activity)); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			Thread.sleep(5);
		}
	}

	@Test
	public void aBlowIntoTheMicrophoneIsStoredAndShownWithItsVerdict() throws Exception {
		// The source must be set before the screen is built, because the microphone page starts
		// listening without a click.
		blow();
		ActivityController<LungsBreatheMeasureActivity> controller = Robolectric.buildActivity(LungsBreatheMeasureActivity.class).setup();
		LungsBreatheMeasureActivity activity = controller.get();
		// 1580 is the 10 * 79 * 2 mL from blow().
		waitFor(activity, "1580");
		controller.pause();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(1580, next.getIntExtra("rate", 0));

		LungsBreatheResultActivity result = Robolectric.buildActivity(LungsBreatheResultActivity.class, next).setup().get();
		assertEquals("1580", ((TextView) result.findViewById(R.id.bmp_info)).getText().toString());
		// The verdict is one of several low-level texts, so the test checks that it belongs to the
		// array rather than checking one string.
		assertTrue(Arrays.asList(result.getResources().getStringArray(R.array.lungs_breath_level_low))
				.contains(((TextView) result.findViewById(R.id.result_txt)).getText().toString()));
	}

	@Test
	public void theDigitsPickedByHandAreTheStoredCapacity() {
		ActivityController<LungsBreatheMeasureActivity> controller = Robolectric.buildActivity(LungsBreatheMeasureActivity.class).setup();
		LungsBreatheMeasureActivity activity = controller.get();
		// Position 1 is the hand page.
		LungsBreatheMeasureHandFragment hand = (LungsBreatheMeasureHandFragment) page(activity, 1);
		((NumberPicker) hand.getView().findViewById(R.id.edit_info_1)).setValue(4);
		((NumberPicker) hand.getView().findViewById(R.id.edit_info_3)).setValue(5);
		hand.getView().findViewById(R.id.buttonEnter).performClick();

		// With the first picker at 4 and the third at 5, the stored capacity is 4050.
		assertEquals("4050", stored(activity));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LungsBreatheResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(4050, next.getIntExtra("rate", 0));
		controller.pause(); // the microphone page stops listening, or it hears the next test's sound
	}

	@Test
	public void theDirectMeasurementStoresTheBlowAndCloses() throws Exception {
		blow();
		ActivityController<LungsBreathDirectMeasureActivity> controller = Robolectric.buildActivity(LungsBreathDirectMeasureActivity.class).setup();
		waitFor(controller.get(), "1580");
		controller.pause();
		// The direct screen stores the value, finishes itself and starts no result screen.
		assertTrue(controller.get().isFinishing());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
