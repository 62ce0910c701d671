package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

/**
 * Hand entry of the hearing range, stored as "low~high" in Hz.
 */
class ListenInputDialog extends PairInputDialog {

    ListenInputDialog(DataRecorderFragment fragment, FragmentActivity activity, float min, float max, int left, int right, String title) {
        super(fragment, activity, "listen", "~", min, max, left, right, title);
    }
}
