/*
 * Shows a meter's info text and pairing hint, both string ids given by the subclass. While the
 * page is in front, it runs the subclass's TimerTask once a second from a fresh Timer. Subclasses
 * set mHandler themselves and share it with their task.
 */
package comm.cchong.Measure;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Guide to measuring with a meter: while the page shows, the subclass's timer task ticks once a
 * second and its handler blinks the pairing hint.
 */
public abstract class DeviceGuideFragment extends CCCheckFragment {
	public boolean bShowGuide = true;
	public View mGuideView;
	public View mRootView;
	public Handler mHandler;
	private final int mInfoText;
	private final int mGuideText;
	private Timer mTimer;

	protected DeviceGuideFragment(int infoText, int guideText) {
		mInfoText = infoText;
		mGuideText = guideText;
	}

	protected abstract TimerTask newGuideTask();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mRootView = inflater.inflate(R.layout.fragment_measure_device, null);
		((TextView) mRootView.findViewById(R.id.device_info)).setText(getString(mInfoText));
		mGuideView = mRootView.findViewById(R.id.device_guide);
		((TextView) mGuideView).setText(getString(mGuideText));
		return mRootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A cancelled Timer cannot be scheduled again, so each resume makes a new Timer and a new
		// task. The first tick comes one second after resume, and onPause cancels it.
		mTimer = new Timer();
		mTimer.schedule(newGuideTask(), 1000, 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mTimer.cancel();
	}
}
