/*
 * First countdown step for the up-down screen: shows "2" on mTimeBack and posts the "1" step 1000
 * ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class UpDownStartRunnable implements Runnable {
    final VisionTrainUpDownBallActivity upDownActivity;

    UpDownStartRunnable(VisionTrainUpDownBallActivity activity) {
        this.upDownActivity = activity;
    }

    public void run() {
        this.upDownActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new UpDownCountdownOne(this), 1000);
    }
}
