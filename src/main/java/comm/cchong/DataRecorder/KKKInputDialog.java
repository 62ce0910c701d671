package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * Hand entry of the body check's kkk index, 0.00 to 9.99.
 */
class KKKInputDialog extends NumberInputDialog {

    KKKInputDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(fragment, activity, "kkk", "", "9.99", "0.00", "0.00", activity.getString(R.string.cc_data_kkk) + " - " + fragment.mCalender.getSelectDate2());
    }
}
