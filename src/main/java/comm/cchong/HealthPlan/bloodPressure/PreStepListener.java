/*
 * Previous-button handler: above step 1 it stops and releases the current player, moves mTitleID
 * back one, refreshes the step views and plays that step's audio; at step 1 it does nothing.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class PreStepListener implements View.OnClickListener {
    final BloodPressTrainExericeActivity activity;

    PreStepListener(BloodPressTrainExericeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        if (activity.mTitleID > 1) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID = activity.mTitleID - 1;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
