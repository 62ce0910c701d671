/*
 * Next-button handler: below step 10 it stops and releases the current player, advances mTitleID,
 * refreshes the step views and plays the new step's audio; at step 10 it does nothing.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class NextStepListener implements View.OnClickListener {
    final BloodPressTrainExericeActivity activity;

    NextStepListener(BloodPressTrainExericeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        if (activity.mTitleID < 10) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID = activity.mTitleID + 1;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
