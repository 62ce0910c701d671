package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * Records the chosen answer of the visual noise item.
 */
class VisonSeruoInputDialog extends ChoiceInputDialog {

    VisonSeruoInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String side) {
        super(fragment, activity, "visonSeruo", fragment.mVisonSeruoTxt, fragment.mVisonSeruoTxt2, side, R.string.cc_data_vision_seruo);
    }
}
