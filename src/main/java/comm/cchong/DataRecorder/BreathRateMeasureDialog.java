package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * The breath rate is measured by camera or microphone on the measure tab.
 */
class BreathRateMeasureDialog extends DataInfoDialog {

    BreathRateMeasureDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(activity, R.string.cc_measure_breathrate_name, activity.getString(R.string.data_guide_breath_rate));
    }
}
