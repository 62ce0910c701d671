package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * The colour game result is recorded by the vision test on the measure tab.
 */
class ColorGameResultDialog extends DataInfoDialog {

    ColorGameResultDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(activity, R.string.cc_measure_vision_tab_5, activity.getString(R.string.data_guide_color_game));
    }
}
