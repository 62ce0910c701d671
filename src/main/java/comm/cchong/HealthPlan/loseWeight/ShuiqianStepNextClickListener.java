/*
 * On click, moves LoseWeightTrainShuiqianActivity forward one step while mTitleID is below 4. It
 * stops and releases the current player, advances, refreshes the step views and replays. At step 4
 * nothing happens, and the button is hidden there.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.view.View;

class ShuiqianStepNextClickListener implements View.OnClickListener {
    final LoseWeightTrainShuiqianActivity activity;

    ShuiqianStepNextClickListener(LoseWeightTrainShuiqianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mTitleID < 4) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mTitleID ++;
            activity.updateStepInfo();
            activity.playContent();
        }
    }
}
