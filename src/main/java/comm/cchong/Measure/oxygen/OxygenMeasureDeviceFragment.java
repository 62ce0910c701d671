/*
 * Sets up the oxygen device guide by giving DeviceGuideFragment the open-device and pairing texts
 * and installing a GuideToggleHandler. Each guide run gets a new GuideTimerTask.
 */
package comm.cchong.Measure.oxygen;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.DeviceGuideFragment;

import java.util.TimerTask;

public class OxygenMeasureDeviceFragment extends DeviceGuideFragment {
    public OxygenMeasureDeviceFragment() {
        super(R.string.cc_measure_oxygen_open_device, R.string.cc_measure_oxygen_try_to_pair_device);
        mHandler = new GuideToggleHandler(this);
    }

    @Override
    protected TimerTask newGuideTask() {
        return new GuideTimerTask(this);
    }
}
