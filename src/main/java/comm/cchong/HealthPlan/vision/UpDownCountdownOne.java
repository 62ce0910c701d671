/*
 * Second countdown step for the up-down screen: shows "1" on mTimeBack and posts the "0" step 1000
 * ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class UpDownCountdownOne implements Runnable {
    final UpDownStartRunnable countdownStart;

    UpDownCountdownOne(UpDownStartRunnable countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.upDownActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new UpDownCountdownZero(this), 1000);
    }
}
