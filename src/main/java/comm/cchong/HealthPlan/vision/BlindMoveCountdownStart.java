/*
 * First countdown step: shows "2" on mTimeBack and posts the "1" step 1000 ms later on the looper
 * of the thread running it.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class BlindMoveCountdownStart implements Runnable {
    final VisionTrainBlindMoveActivity blindMoveActivity;

    BlindMoveCountdownStart(VisionTrainBlindMoveActivity activity) {
        this.blindMoveActivity = activity;
    }

    public void run() {
        this.blindMoveActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new BlindMoveCountdownOne(this), 1000);
    }
}
