/*
 * Disables the owner's list when an animation starts and enables it again when the animation ends.
 * This keeps the list inactive for the whole animation; repeats change nothing.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.view.animation.Animation;

class ListEnableAnimationListener implements Animation.AnimationListener {
    final CardAdapter owner;

    ListEnableAnimationListener(CardAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationStart(Animation animation) {
        this.owner.setListEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        /* Nothing */
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.setListEnabled(true);
    }

}
