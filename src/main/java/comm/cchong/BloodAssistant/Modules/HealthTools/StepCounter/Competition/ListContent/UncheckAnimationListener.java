/*
 * Listens to the deselect animation. It disables the owner's list at the start and calls
 * doUnchecked at the end to finish restoring the item. Unlike ListEnableAnimationListener, it
 * never calls setListEnabled(true) itself.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.view.animation.Animation;

/**
 * 监听动画事件
 *
 * */
class UncheckAnimationListener implements Animation.AnimationListener {
    final CardAdapter owner;

    UncheckAnimationListener(CardAdapter owner) {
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
        this.owner.doUnchecked();//动画结束则执行恢复动作
    }
}
