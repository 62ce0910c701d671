package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;

/**
 * Hand entry of the body temperature, stored with the unit of the chosen unit system.
 */
class TemperatureInputDialog extends NumberInputDialog {

    TemperatureInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "temperature", DataRecorderUnitUtils.getUnit(activity, "temperature"), max, min, defaultValue, title);
    }
}
