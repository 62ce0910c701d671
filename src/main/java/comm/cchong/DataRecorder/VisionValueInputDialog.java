package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the vision value, such as 1.50.
 */
class VisionValueInputDialog extends NumberInputDialog {

    VisionValueInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String max, String min, String defaultValue, String title) {
        super(fragment, activity, "visionValue", "", max, min, defaultValue, title);
    }
}
