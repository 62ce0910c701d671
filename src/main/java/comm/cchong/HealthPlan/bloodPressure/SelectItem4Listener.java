/*
 * Row 4 click handler: selects the fourth row and recomputes all row heights, so row 4 expands and
 * the others collapse.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class SelectItem4Listener implements View.OnClickListener {
    final BloodPressTrainZhuyuActivity activity;

    SelectItem4Listener(BloodPressTrainZhuyuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.mSelected = 4;
        activity.updateItemList();
    }
}
