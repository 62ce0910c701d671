/*
 * Checks that the breath rate screen's microphone page counts breaths from recorded sound and
 * stores the rate. The sound comes from Breathing, which ShadowAudioRecord feeds to the recorder,
 * so the count can be worked out by hand.
 */
package comm.cchong.Measure.breatheRate;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;

import comm.cchong.BreathRate.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BreathRateMeasureActivityTest {
	@After
	public void pauseScreens() {
		pauseAll();
	}

	/** The microphone hears 16 breaths a minute: 2.25 s of quiet, then 1.5 s of breath noise. */
	static class Breathing implements ShadowAudioRecord.AudioRecordSource {
		/**
		 * The number of samples produced so far. It carries over between reads, so the breathing
		 * pattern runs on across buffers of any size.
		 */
		private long sample;

		@Override
		public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
			for (int i = 0; i < size; i++, sample++) {
				// Each cycle is 30000 samples. The first 18000 are quiet and the last 12000 are
				// breath, which at 8000 samples a second gives 2.25 s and 1.5 s. A cycle of 3.75 s
				// means 60 / 3.75 = 16 breaths a minute.
				boolean breath = sample % 30000 >= 18000;
				// The sign flips on every sample, so the buffer is a square wave at two levels:
				// 100 for quiet and 8000 for breath.
				buffer[offset + i] = (short) ((sample % 2 == 0 ? 1 : -1) * (breath ? 8000 : 100));
			}
			return size;
		}
	}

	@Test
	public void byMicrophoneCountsTheBreathsOfHalfAMinute() throws Exception {
		ShadowAudioRecord.setSource(new Breathing());
		BreathRateMeasureActivity activity = start(BreathRateMeasureActivity.class, opened(BreathRateMeasureActivity.class));
		((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(1).getView().findViewById(R.id.btn_start_measure).performClick();
		// The measurement runs off the main thread and stores "16" when it is done, so the test
		// waits for the stored value and not for a fixed time.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "16".equals(stored("breathRate"));
			}
		});
		assertEquals("16", stored("breathRate"));
		assertEquals(16, started().getIntExtra("rate", 0));
	}
}
