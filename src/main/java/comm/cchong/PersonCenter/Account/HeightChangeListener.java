/*
 * Records the height chosen on the detail-info picker in the activity, where the save button later
 * reads it; unlike the BMI listener, nothing is hidden.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.Common.View.OnValueSelectListener;

class HeightChangeListener implements OnValueSelectListener {
    final AddDetailInfoActivity activity;

    HeightChangeListener(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int value) {
        activity.mHeight = value;
    }

    @Override
    public void onNothingSelected() {
    }
}
