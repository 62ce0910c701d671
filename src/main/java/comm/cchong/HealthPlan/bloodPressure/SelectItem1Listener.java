/*
 * Row 1 click handler: selects the first row and recomputes all row heights, so row 1 expands and
 * the others collapse.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class SelectItem1Listener implements View.OnClickListener {
    final BloodPressTrainZhuyuActivity activity;

    SelectItem1Listener(BloodPressTrainZhuyuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.mSelected = 1;
        activity.updateItemList();
    }
}
