/*
 * Stores the height picked on BmiCalActivity and hides the displayed BMI value and text, the same
 * way AgeChangeListener does for age.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.View.OnValueSelectListener;

class BmiHeightChangeListener implements OnValueSelectListener {
    final BmiCalActivity activity;

    BmiHeightChangeListener(BmiCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int value) {
        activity.mHeight = value;
        activity.mBMIValue.setVisibility(View.INVISIBLE);
        activity.mBMIContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNothingSelected() {
    }
}
