/*
 * Second countdown step for the zayan screen: shows "1" on mTimeBack and posts the "0" step 1000
 * ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class ZayanCountdownOne implements Runnable {
    final ZayanStartRunnable countdownStart;

    ZayanCountdownOne(ZayanStartRunnable countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.zayanActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new ZayanCountdownZero(this), 1000);
    }
}
