package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * Records the chosen answer of the visual sensitivity item.
 */
class VisonSemangInputDialog extends ChoiceInputDialog {

    VisonSemangInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String side) {
        super(fragment, activity, "visionSemang", fragment.mVisonSemangTxt, fragment.mVisonSemangTxt2, side, R.string.cc_data_vision_semang);
    }
}
