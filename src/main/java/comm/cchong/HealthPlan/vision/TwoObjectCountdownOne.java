/*
 * Second countdown step for the two-object screen: shows "1" on mTimeBack and posts the "0" step
 * 1000 ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class TwoObjectCountdownOne implements Runnable {
    final TwoObjectStartRunnable countdownStart;

    TwoObjectCountdownOne(TwoObjectStartRunnable countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.twoObjectActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new TwoObjectCountdownZero(this), 1000);
    }
}
