/*
 * Opens VisionTrainFocusActivity from the given activity on each click, using an explicit intent
 * with no extras.
 */
package comm.cchong.Measure.vision;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;

/**
 * 训练眼睛聚焦
 */
class TrainFocusClickListener implements View.OnClickListener {
    /**
     * Only used to build the intent and start the activity.
     */
    final Activity activity;

    TrainFocusClickListener(final Activity activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VisionTrainFocusActivity.class);
        activity.startActivity(intent);
    }
}
