/*
 * Row 3 click handler: selects the third row and recomputes all row heights, so row 3 expands and
 * the others collapse.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class SelectItem3Listener implements View.OnClickListener {
    final BloodPressTrainZhuyuActivity activity;

    SelectItem3Listener(BloodPressTrainZhuyuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.mSelected = 3;
        activity.updateItemList();
    }
}
