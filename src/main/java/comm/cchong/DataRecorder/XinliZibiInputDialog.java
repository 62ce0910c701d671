/*
 * Choice dialog for the "xinliZibi" key; its two option texts come from the fragment's
 * mXinliZibiTxt and mXinliZibiTxt2 fields.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * Records the chosen answer of the autism item.
 */
class XinliZibiInputDialog extends ChoiceInputDialog {

    XinliZibiInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String side) {
        super(fragment, activity, "xinliZibi", fragment.mXinliZibiTxt, fragment.mXinliZibiTxt2, side, R.string.cc_data_xinli_zibi);
    }
}
