package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;

/**
 * Hand entry of the stature, stored with the unit of the chosen unit system.
 */
class StatureInputDialog extends NumberInputDialog {

    StatureInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "stature", DataRecorderUnitUtils.getUnit(activity, "stature"), max, min, defaultValue, title);
    }
}
