package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * The emotion is rated by the body check on the measure tab.
 */
class EmoRateDialog extends DataInfoDialog {

    EmoRateDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(activity, R.string.cc_data_emo, activity.getString(R.string.data_guide_body_check));
    }
}
