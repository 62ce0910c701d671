package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the breath rate, breaths a minute.
 */
class BreathRateInputDialog extends NumberInputDialog {

    BreathRateInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "breathRate", "", max, min, defaultValue, title);
    }
}
