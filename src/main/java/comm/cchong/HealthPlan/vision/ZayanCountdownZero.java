/*
 * Last countdown step for the zayan screen: shows "0" and hides mBallCover in every case, but
 * calls startTimer only while the activity's mbQuit flag is clear.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;

class ZayanCountdownZero implements Runnable {
    final ZayanCountdownOne countdownOne;

    ZayanCountdownZero(ZayanCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.zayanActivity.mTimeBack.setText("0");
        this.countdownOne.countdownStart.zayanActivity.mBallCover.setVisibility(View.INVISIBLE);
        if (!this.countdownOne.countdownStart.zayanActivity.mbQuit) {
            this.countdownOne.countdownStart.zayanActivity.startTimer();
        }
    }
}
