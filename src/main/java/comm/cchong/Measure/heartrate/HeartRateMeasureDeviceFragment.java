/*
 * Sets up the heart-rate device guide by passing its open-device and pairing texts to
 * DeviceGuideFragment and installing a GuideToggleHandler; each guide run gets a new
 * GuideTimerTask.
 */
package comm.cchong.Measure.heartrate;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.DeviceGuideFragment;

import java.util.TimerTask;

public class HeartRateMeasureDeviceFragment extends DeviceGuideFragment {
	public HeartRateMeasureDeviceFragment() {
		super(R.string.cc_measure_heartrate_open_device, R.string.cc_measure_heartrate_try_to_pair_device);
		mHandler = new GuideToggleHandler(this);
	}

	@Override
	protected TimerTask newGuideTask() {
		return new GuideTimerTask(this);
	}
}
