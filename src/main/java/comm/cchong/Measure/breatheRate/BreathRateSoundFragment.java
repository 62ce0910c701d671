/*
 * The button starts a background thread that records the microphone and turns it into one loudness
 * level per tenth of a second. The thread then counts breaths from those levels and posts the rate
 * to the main thread through mHandler. showRate displays the rate, stores it as mobile breath rate
 * data, and then opens the result screen or closes, as setMbShowResult chose.
 */
package comm.cchong.Measure.breatheRate;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/**
 * Breath rate by microphone: held under the nose, it hears the breaths for 30 seconds, takes the
 * loudness of each tenth of a second and counts each rise above the mean loudness as one breath.
 * The rate is stored; then the result screen opens, or, without it, the screen closes.
 */
public class BreathRateSoundFragment extends CCCheckFragment implements View.OnClickListener, Runnable {
	static final int SAMPLE_RATE = 8000;
	static final int SECONDS = 30;
	/**
	 * 800 samples make one tenth of a second at 8000 Hz, so 30 seconds give 300 windows.
	 */
	static final int WINDOW = SAMPLE_RATE / 10;

	private boolean mbShowResult = true;
	private TextView mInfo;
	private View mStart;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public void setMbShowResult(boolean show) {
		mbShowResult = show;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_breath_sound, null);
		mInfo = (TextView) view.findViewById(R.id.sound_info);
		mStart = view.findViewById(R.id.btn_start_measure);
		mStart.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		mStart.setEnabled(false);
		mInfo.setText(getString(R.string.cc_measure_breathrate_now_testing));
		new Thread(this).start();
	}

	@Override
	public void run() {
		int size = Math.max(WINDOW * 2, AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
		AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, size);
		double[] levels = new double[SECONDS * 10];
		short[] buffer = new short[WINDOW];
		// If the recorder cannot start, rate 0 is posted, and showRate reports that as a failed
		// measurement.
		if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
			recorder.release();
			mHandler.post(new ShowRateRunnable(this, 0));
			return;
		}
		recorder.startRecording();
		for (int i = 0; i < levels.length; i++) {
			int read = 0;
			// read may return fewer samples than asked for, so this loops until the window is
			// full. A zero or negative return ends the window early with what was read so far.
			while (read < WINDOW) {
				int n = recorder.read(buffer, read, WINDOW - read);
				if (n <= 0) {
					break;
				}
				read += n;
			}
			double sum = 0;
			for (int j = 0; j < read; j++) {
				sum += (double) buffer[j] * buffer[j];
			}
			// Takes the root mean square of the samples read; a window with no samples gets level
			// 0.
			levels[i] = read == 0 ? 0 : Math.sqrt(sum / read);
		}
		recorder.stop();
		recorder.release();
		// Breaths in 30 seconds times 60 / 30 gives breaths per minute; for example, 9 breaths
		// give 18.
		mHandler.post(new ShowRateRunnable(this, countBreaths(levels) * 60 / SECONDS));
	}

	/** A breath is a rise above the mean loudness after a fall back under it. */
	static int countBreaths(double[] levels) {
		double mean = 0;
		for (double level : levels) {
			mean += level / levels.length;
		}
		int breaths = 0;
		// Starting as loud means a recording that begins above the mean must fall below the mean
		// before its first breath counts.
		boolean loud = true;
		for (double level : levels) {
			// A breath counts on a rise above 1.5 times the mean, and the next one counts only
			// after a fall below the mean. For example, with mean 10 and levels 5, 16, 12, 8, 20:
			// 5 clears the flag, 16 counts, 12 changes nothing, 8 clears the flag, and 20 counts,
			// giving 2.
			if (!loud && level > mean * 1.5) {
				breaths++;
				loud = true;
			} else if (level < mean) {
				loud = false;
			}
		}
		return breaths;
	}

	void showRate(int rate) {
		// The result can arrive after the fragment has left its activity; in that case it is
		// dropped.
		if (!isAdded()) {
			return;
		}
		mStart.setEnabled(true);
		if (rate <= 0) {
			mInfo.setText(getString(R.string.cc_measure_failed));
			return;
		}
		mInfo.setText(rate + " " + getString(R.string.cc_measure_breathrate_unit));
		LocalDataStore.writeDataWithExtra(getActivity(), "breathRate", "" + rate, "type:mobile;");
		Toast.makeText(getActivity(), getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		if (mbShowResult) {
			startActivity(new Intent(getActivity(), BreathRateResultActivity.class).putExtra("rate", rate));
		} else {
			getActivity().finish();
		}
	}
}
