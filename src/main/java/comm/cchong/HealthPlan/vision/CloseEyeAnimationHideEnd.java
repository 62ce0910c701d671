/*
 * Animation listener that does nothing on start or repeat and, when the animation ends, sets the
 * close-eye activity's mBallCover to INVISIBLE so the view stays hidden afterwards.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;
import android.view.animation.Animation;

class CloseEyeAnimationHideEnd implements Animation.AnimationListener {
    final VisionTrainCloseTwoEyeActivity closeEyeActivity;

    CloseEyeAnimationHideEnd(VisionTrainCloseTwoEyeActivity activity) {
        this.closeEyeActivity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.closeEyeActivity.mBallCover.setVisibility(View.INVISIBLE);
    }
}
