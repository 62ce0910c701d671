/*
 * Animation listener that does nothing on start or repeat and, when the animation ends, sets the
 * zayan activity's mBallCover to INVISIBLE so the view stays hidden afterwards.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;
import android.view.animation.Animation;

class ZayanHideAnimListener implements Animation.AnimationListener {
    final VisionTrainZayanActivity zayanActivity;

    ZayanHideAnimListener(VisionTrainZayanActivity activity) {
        this.zayanActivity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.zayanActivity.mBallCover.setVisibility(View.INVISIBLE);
    }
}
