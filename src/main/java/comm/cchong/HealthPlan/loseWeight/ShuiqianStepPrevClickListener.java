/*
 * On click, moves LoseWeightTrainShuiqianActivity back one step while mTitleID is above 1. It
 * stops and releases the current player, steps back, refreshes the step views and replays. At step
 * 1 nothing happens, and the button is hidden there.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.view.View;

class ShuiqianStepPrevClickListener implements View.OnClickListener {
    final LoseWeightTrainShuiqianActivity activity;

    ShuiqianStepPrevClickListener(LoseWeightTrainShuiqianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mTitleID > 1) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID --;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
