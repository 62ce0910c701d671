/*
 * Meter guide for blood pressure. It fixes the device info and pairing hint texts, and gives a
 * GuideHandler plus a fresh GuideTimerTask for each resume.
 */
package comm.cchong.Measure.bloodpressure;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.DeviceGuideFragment;

import java.util.TimerTask;

public class BloodPressureDeviceMeasureFragment extends DeviceGuideFragment {
	public BloodPressureDeviceMeasureFragment() {
		super(R.string.cc_measure_bloodpress_open_device, R.string.cc_measure_bloodpress_try_to_pair_device);
		mHandler = new GuideHandler(this);
	}

	@Override
	protected TimerTask newGuideTask() {
		return new GuideTimerTask(this);
	}
}
