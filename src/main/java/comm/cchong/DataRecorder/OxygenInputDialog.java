package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the blood oxygen, in percent.
 */
class OxygenInputDialog extends NumberInputDialog {

    OxygenInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "oxygen", "", max, min, defaultValue, title);
    }
}
