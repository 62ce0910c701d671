/*
 * Row 2 click handler: selects the second row and recomputes all row heights, so row 2 expands and
 * the others collapse.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class SelectItem2Listener implements View.OnClickListener {
    final BloodPressTrainZhuyuActivity activity;

    SelectItem2Listener(BloodPressTrainZhuyuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.mSelected = 2;
        activity.updateItemList();
    }
}
