package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the heart rate, beats a minute.
 */
class HeartRateInputDialog extends NumberInputDialog {

    HeartRateInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "heartRate", "", max, min, defaultValue, title);
    }
}
