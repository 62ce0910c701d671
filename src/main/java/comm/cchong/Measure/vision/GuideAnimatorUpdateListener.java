/*
 * Applies each animated value as the guide group's top margin while keeping its right edge 10 px
 * inside the root view's right edge.
 */
package comm.cchong.Measure.vision;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class GuideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GuideAnimationRunnable runnable;

    GuideAnimatorUpdateListener(GuideAnimationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int topMargin = ((Integer) animator.getAnimatedValue()).intValue();
        // The cast requires the guide group's parent to be a FrameLayout; the same params object
        // is edited and set back so the new margins take effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.runnable.fragment.mGuideGroup.getLayoutParams();
        // Recomputed every frame from current widths: a 1080 px root and a 300 px guide give a
        // left margin of 770.
        layoutParams.leftMargin = (this.runnable.fragment.mRootView.getWidth() - this.runnable.fragment.mGuideGroup.getWidth() - 10);
        layoutParams.topMargin = topMargin;
        this.runnable.fragment.mGuideGroup.setLayoutParams(layoutParams);
    }
}
