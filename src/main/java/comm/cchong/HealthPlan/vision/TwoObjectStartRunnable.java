/*
 * First countdown step for the two-object screen: shows "2" on mTimeBack and posts the "1" step
 * 1000 ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class TwoObjectStartRunnable implements Runnable {
    final VisionTrainTwoObjectActivity twoObjectActivity;

    TwoObjectStartRunnable(VisionTrainTwoObjectActivity activity) {
        this.twoObjectActivity = activity;
    }

    public void run() {
        this.twoObjectActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new TwoObjectCountdownOne(this), 1000);
    }
}
