/*
 * First countdown step for the zayan screen: shows "2" on mTimeBack and posts the "1" step 1000 ms
 * later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class ZayanStartRunnable implements Runnable {
    final VisionTrainZayanActivity zayanActivity;

    ZayanStartRunnable(VisionTrainZayanActivity activity) {
        this.zayanActivity = activity;
    }

    public void run() {
        this.zayanActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new ZayanCountdownOne(this), 1000);
    }
}
