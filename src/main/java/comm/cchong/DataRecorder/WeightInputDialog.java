package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;

/**
 * Hand entry of the weight, stored with the unit of the chosen unit system.
 */
class WeightInputDialog extends NumberInputDialog {

    WeightInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "weight", DataRecorderUnitUtils.getUnit(activity, "weight"), max, min, defaultValue, title);
    }
}
