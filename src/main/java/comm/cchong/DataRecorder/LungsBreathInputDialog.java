/*
 * Stores a hand-typed lung capacity under the key lungsBreath, the key the trend and history
 * screens read back.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the lung capacity.
 */
class LungsBreathInputDialog extends NumberInputDialog {

    LungsBreathInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "lungsBreath", "", max, min, defaultValue, title);
    }
}
