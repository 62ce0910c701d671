/*
 * Drives the hearing test with three buttons over a two-phase state. mStep 0 walks LOW upward and
 * mStep 1 walks HIGH downward, with mIndex pointing into the current table. Each new tone releases
 * the previous AudioTrack first, and onPause releases the current one.
 */
package comm.cchong.Measure.listening;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;

/**
 * Hearing test: plays tones from the lowest frequency up until the user hears one (valueStart), then
 * from the highest down until the user hears one (valueEnd, 0 when none), stores "low~high" under
 * "listen" and shows the result.
 */
@ContentView(id = R.layout.activity_listen_measure)
public class ListenMeasureActivity extends CCSupportNetworkActivity implements View.OnClickListener {
	static final int[] LOW = { 20, 30, 50, 80, 125, 250, 500 };
	static final int[] HIGH = { 20000, 19000, 17000, 16000, 15000, 12000, 8000, 4000 };
	/**
	 * Sample rate in Hz: one second of tone is RATE samples, and every table frequency stays below
	 * RATE / 2 = 22050.
	 */
	static final int RATE = 44100;

	@ViewBinding(id = R.id.listen_frency)
	TextView mFrencyTxt;

	int mStep = 0;
	int mIndex = 0;
	int mValueStart = 0;
	private AudioTrack mTrack;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_measure_listen));
		findViewById(R.id.listen_play).setOnClickListener(this);
		findViewById(R.id.listen_could).setOnClickListener(this);
		findViewById(R.id.listen_next).setOnClickListener(this);
		showFrency();
	}

	int currentFrency() {
		return mStep == 0 ? LOW[mIndex] : HIGH[mIndex];
	}

	private void showFrency() {
		mFrencyTxt.setText(getString(R.string.cc_measure_listen_frency) + " " + currentFrency() + "Hz");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.listen_play) {
			play(currentFrency());
		} else if (v.getId() == R.id.listen_could) {
			heard(currentFrency());
		} else if (mIndex + 1 < (mStep == 0 ? LOW : HIGH).length) {
			mIndex++;
			showFrency();
			play(currentFrency());
		} else {
			// At the last entry, the low phase takes LOW[6] = 500 Hz as its start, and the high
			// phase records 0 for nothing heard.
			heard(mStep == 0 ? LOW[mIndex] : 0);
		}
	}

	private void heard(int frency) {
		stopTone();
		// Ending phase 0 saves the start value and resets mIndex for the HIGH table without
		// playing a tone.
		if (mStep == 0) {
			mValueStart = frency;
			mStep = 1;
			mIndex = 0;
			showFrency();
			return;
		}
		// For example, hearing 50 Hz low and 16000 Hz high stores "50~16000".
		LocalDataStore.writeDataWithExtra(this, "listen", mValueStart + "~" + frency, "type:mobile;");
		NV.o(this, ListenMeasureResultActivity.class, "valueStart", mValueStart, "valueEnd", frency);
		finish();
	}

	/** One second of a sine tone at the given frequency. */
	private void play(int frency) {
		stopTone();
		short[] samples = new short[RATE];
		for (int i = 0; i < samples.length; i++) {
			// An amplitude of 16000 stays inside short's range, and at 1000 Hz one cycle spans
			// 44.1 samples.
			samples[i] = (short) (Math.sin(2 * Math.PI * frency * i / RATE) * 16000);
		}
		try {
			mTrack = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
					AudioFormat.ENCODING_PCM_16BIT, samples.length * 2, AudioTrack.MODE_STATIC);
			mTrack.write(samples, 0, samples.length);
			mTrack.play();
		} catch (Exception e) {
			// Clearing mTrack here means stopTone finds no track after a failed setup.
			mTrack = null;
		}
	}

	private void stopTone() {
		if (mTrack != null) {
			mTrack.release();
			mTrack = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopTone();
	}
}
