/*
 * On click, moves LoseWeightTrainExericeActivity back one step while mTitleID is above 1. It stops
 * and releases the current player, steps back, refreshes the step views and replays. At 1 nothing
 * happens.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.view.View;

class ExerciseStepPrevClickListener implements View.OnClickListener {
    final LoseWeightTrainExericeActivity activity;

    ExerciseStepPrevClickListener(LoseWeightTrainExericeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mTitleID > 1) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID --;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
