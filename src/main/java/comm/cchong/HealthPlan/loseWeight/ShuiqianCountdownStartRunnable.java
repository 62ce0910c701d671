/*
 * First countdown step, posted from onStart: shows "2", then after one second posts the step that
 * shows "1", passing itself as that step's parent.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;

class ShuiqianCountdownStartRunnable implements Runnable {
    final LoseWeightTrainShuiqianActivity activity;

    ShuiqianCountdownStartRunnable(LoseWeightTrainShuiqianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mTimeBack.setText("2");

        new Handler().postDelayed(
                new ShuiqianCountdownOneRunnable(this), 1000);
    }
}
