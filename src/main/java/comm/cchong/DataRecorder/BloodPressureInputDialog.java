package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the blood pressure, stored as the two values the measure screens store, "a/b".
 */
class BloodPressureInputDialog extends PairInputDialog {

    BloodPressureInputDialog(DataRecorderFragment fragment, FragmentActivity activity, float min, float max, int left, int right, String title) {
        super(fragment, activity, "bloodPressure", "/", min, max, left, right, title);
    }
}
