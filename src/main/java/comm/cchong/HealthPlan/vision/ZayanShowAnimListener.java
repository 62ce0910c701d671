/*
 * When the animation ends, waits a random 100 to 599 ms, taken from nextInt(500) + 100 on a
 * time-seeded Random, then runs ZayanShowCoverRunnable; unlike the close-eye listener it does not
 * check mbQuit.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.view.animation.Animation;

import java.util.Random;

class ZayanShowAnimListener implements Animation.AnimationListener {
    final VisionTrainZayanActivity zayanActivity;

    ZayanShowAnimListener(VisionTrainZayanActivity activity) {
        this.zayanActivity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        new Handler().postDelayed(new ZayanShowCoverRunnable(this), ((long) new Random(System.currentTimeMillis()).nextInt(500)) + 100);
    }
}
