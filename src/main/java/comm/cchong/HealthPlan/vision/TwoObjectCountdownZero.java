/*
 * Last countdown step for the two-object screen: shows "0", calls startTimer, then 1000 ms later
 * posts TwoObjectPlayWave to start the background wave.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class TwoObjectCountdownZero implements Runnable {
    final TwoObjectCountdownOne countdownOne;

    TwoObjectCountdownZero(TwoObjectCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.twoObjectActivity.mTimeBack.setText("0");
        this.countdownOne.countdownStart.twoObjectActivity.startTimer();
        new Handler().postDelayed(new TwoObjectPlayWave(this), 1000);
    }
}
