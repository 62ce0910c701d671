/*
 * Stores the weight picker's value on the activity and hides the BMI value and text, so an old
 * result is not shown until the next calculation.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.View.OnValueSelectListener;

class BmiWeightPickerListener implements OnValueSelectListener {
    final BmiCalActivity activity;

    BmiWeightPickerListener(BmiCalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueChanged(int value) {
        this.activity.mWeight = value;
        this.activity.mBMIValue.setVisibility(View.INVISIBLE);
        this.activity.mBMIContent.setVisibility(View.INVISIBLE);
    }
}
