/*
 * Starts VisionTrainFocusActivity from the VisionSeruoResultActivity screen on every click, using
 * an explicit intent with no extras.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.view.View;

import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;

class SeruoTrainFocusClickListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoTrainFocusClickListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, VisionTrainFocusActivity.class);
        this.activity.startActivity(intent);
    }
}
