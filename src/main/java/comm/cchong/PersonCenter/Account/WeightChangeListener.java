/*
 * Records the weight chosen on the detail-info picker in the activity, where the save button later
 * reads it; nothing else on the screen changes.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.Common.View.OnValueSelectListener;

class WeightChangeListener implements OnValueSelectListener {
    final AddDetailInfoActivity activity;

    WeightChangeListener(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onValueChanged(int value) {
        activity.mWeight = value;
    }

    @Override
    public void onNothingSelected() {
    }
}
