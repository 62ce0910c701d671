/*
 * Moves the result screen's heart marker sideways on each animation frame by setting its left
 * margin to the animator's current value. The animator must produce Integer values and the heart's
 * parent must use LinearLayout params, or the casts fail.
 */
package comm.cchong.Measure.oxygen;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final OxygenResultActivity activity;

    HeartAnimatorListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator
                .getAnimatedValue();
        LinearLayout.LayoutParams mLayoutparams = (LinearLayout.LayoutParams) activity.mHeartView
                .getLayoutParams();
        mLayoutparams.leftMargin = value;

        activity.mHeartView.setLayoutParams(mLayoutparams);
    }
}
