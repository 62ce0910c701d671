/*
 * Second step of a three-step countdown: shows "1" on the activity's mTimeBack label, then 1000 ms
 * later posts the step that shows "0".
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class BlindMoveCountdownOne implements Runnable {
    final BlindMoveCountdownStart countdownStart;

    BlindMoveCountdownOne(BlindMoveCountdownStart countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.blindMoveActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new BlindMoveCountdownZero(this), 1000);
    }
}
