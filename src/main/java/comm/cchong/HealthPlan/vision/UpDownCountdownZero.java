/*
 * Last countdown step for the up-down screen: shows "0", calls startTimer, then 1000 ms later
 * posts UpDownPlayWave for the background wave.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class UpDownCountdownZero implements Runnable {
    final UpDownCountdownOne countdownOne;

    UpDownCountdownZero(UpDownCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.upDownActivity.mTimeBack.setText("0");
        this.countdownOne.countdownStart.upDownActivity.startTimer();
        new Handler().postDelayed(new UpDownPlayWave(this), 1000);
    }
}
