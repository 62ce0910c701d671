/*
 * Slides the fragment's guide group from the top of the root view toward its bottom over two
 * seconds, with GuideAnimatorUpdateListener applying each frame.
 */
package comm.cchong.Measure.vision;

import android.animation.ValueAnimator;
import android.os.Build;

class GuideAnimationRunnable implements Runnable {
    final VisionTableFragment fragment;

    GuideAnimationRunnable(VisionTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // ValueAnimator exists only from API level 11, so on older devices the guide is not
        // animated.
        if (Build.VERSION.SDK_INT >= 11) {
            // The end value leaves a 10 px gap below the guide: with a 1000 px root and a 200 px
            // guide, the top runs from 0 to 790.
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, this.fragment.mRootView.getHeight() - this.fragment.mGuideGroup.getHeight() - 10});
            animator.addUpdateListener(new GuideAnimatorUpdateListener(this));
            animator.setDuration(2000L);
            animator.start();
        }
    }
}
