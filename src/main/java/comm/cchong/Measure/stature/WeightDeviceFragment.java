/*
 * Blinks the scale-weighing guide while the page is visible. onResume starts a Timer that ticks
 * every 500 ms after a 500 ms delay, and onPause cancels it.
 */
package comm.cchong.Measure.stature;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.Timer;

/**
 * Weighing on a scale: the guide blinks while the page shows.
 */
public class WeightDeviceFragment extends CCCheckFragment {
	boolean bShowGuide = true;
	View mGuideView;
	View mRootView;
	Handler handler = new WeightGuideHandler(this);
	private Timer mTimer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_weight_device, null);
		mGuideView = mRootView.findViewById(R.id.weight_guide);
		return mRootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new Timer is made on each resume, since a cancelled one cannot be scheduled again.
		mTimer = new Timer();
		mTimer.schedule(new WeightGuideTask(this), 500, 500);
	}

	@Override
	public void onPause() {
		super.onPause();
		mTimer.cancel();
	}
}
