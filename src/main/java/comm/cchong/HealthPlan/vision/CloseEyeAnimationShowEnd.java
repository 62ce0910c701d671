/*
 * When the animation ends and the activity's mbQuit flag is clear, waits a random delay and then
 * runs CloseEyeShowBallRunnable, which plays a sound and starts the hide animation.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.view.animation.Animation;

import java.util.Random;

class CloseEyeAnimationShowEnd implements Animation.AnimationListener {
    final VisionTrainCloseTwoEyeActivity closeEyeActivity;

    CloseEyeAnimationShowEnd(VisionTrainCloseTwoEyeActivity activity) {
        this.closeEyeActivity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        if (!this.closeEyeActivity.mbQuit) {
            // Delay is nextInt(3000) + 1000, so 1000 to 3999 ms; each call builds a new Random
            // seeded with the current time.
            new Handler().postDelayed(new CloseEyeShowBallRunnable(this), ((long) new Random(System.currentTimeMillis()).nextInt(3000)) + 1000);
        }
    }
}
