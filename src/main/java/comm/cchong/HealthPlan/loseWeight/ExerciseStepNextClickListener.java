/*
 * On click, moves LoseWeightTrainExericeActivity forward one step while mTitleID is below 10. It
 * stops and releases the current player, advances, refreshes the step views and replays. At 10
 * nothing happens.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.view.View;

class ExerciseStepNextClickListener implements View.OnClickListener {
    final LoseWeightTrainExericeActivity activity;

    ExerciseStepNextClickListener(LoseWeightTrainExericeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mTitleID < 10) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID ++;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
