/*
 * Row 5 click handler: selects the fifth row and recomputes all row heights, so row 5 expands and
 * the others collapse.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class SelectItem5Listener implements View.OnClickListener {
    final BloodPressTrainZhuyuActivity activity;

    SelectItem5Listener(BloodPressTrainZhuyuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.mSelected = 5;
        activity.updateItemList();
    }
}
