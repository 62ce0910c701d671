/*
 * First countdown step for the close-eye screen: shows "2" on mTimeBack and posts the "1" step
 * 1000 ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class CloseEyeCountdownStart implements Runnable {
    final VisionTrainCloseTwoEyeActivity closeEyeActivity;

    CloseEyeCountdownStart(VisionTrainCloseTwoEyeActivity activity) {
        this.closeEyeActivity = activity;
    }

    public void run() {
        this.closeEyeActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new CloseEyeCountdownOne(this), 1000);
    }
}
