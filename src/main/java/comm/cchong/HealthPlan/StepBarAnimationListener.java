/*
 * Per-frame update listener that copies the animator's current integer value into the fragment's
 * mStepBar as its count, against a 5000 maximum.
 */
package comm.cchong.HealthPlan;

import android.animation.ValueAnimator;

// 步数动画
class StepBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final HealthPlanFragment3 fragment;
    StepBarAnimationListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values, and any other value type throws
        // ClassCastException.
        Integer num = (Integer) animation.getAnimatedValue();
        // The maximum is set again on every frame, before the current count.
        fragment.mStepBar.setMaxCount(5000f);
        fragment.mStepBar.setCurrentCount(num.intValue());
    }
}
