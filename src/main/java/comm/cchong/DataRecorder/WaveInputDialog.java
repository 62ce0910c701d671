package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * The wave is recorded by the body check on the measure tab.
 */
class WaveInputDialog extends DataInfoDialog {

    WaveInputDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(activity, R.string.cc_bodywave_title, activity.getString(R.string.data_guide_body_check));
    }
}
