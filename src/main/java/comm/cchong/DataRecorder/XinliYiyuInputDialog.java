/*
 * Choice dialog for the "xinliYiyu" key; its two option texts come from the fragment's
 * mXinliYiyuTxt and mXinliYiyuTxt2 fields.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * Records the chosen answer of the depression item.
 */
class XinliYiyuInputDialog extends ChoiceInputDialog {

    XinliYiyuInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String side) {
        super(fragment, activity, "xinliYiyu", fragment.mXinliYiyuTxt, fragment.mXinliYiyuTxt2, side, R.string.cc_data_xinli_yiyu);
    }
}
