package comm.cchong.DataRecorder;

import android.view.View;

import comm.cchong.BreathRate.R;

/**
 * The BMI edit icon: a BMI entered by hand is stored under "bmi" and shown instead of the one worked
 * out from the day's weight and stature.
 */
class BmiAddClickListener implements View.OnClickListener {

    final DataRecorderFragment fragment;

    BmiAddClickListener(DataRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new NumberInputDialog(fragment, fragment.getActivity(), "bmi", "", "99.99", "00.00", "22.00", fragment.getString(R.string.cc_data_bmi) + " - " + fragment.mCalender.getSelectDate2()).show();
    }
}
