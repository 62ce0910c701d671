/*
 * Number-entry dialog under the key "xinliKangya" with an empty suffix, so the value is stored as
 * the bare number.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the stress resistance score.
 */
class XinliKangyaInputDialog extends NumberInputDialog {

    XinliKangyaInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "xinliKangya", "", max, min, defaultValue, title);
    }
}
