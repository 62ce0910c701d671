/*
 * On each animation frame, sets mHeartView's left margin to the animator's current value and
 * reapplies the params. This requires the animator to produce Integer values and the view's params
 * to be LinearLayout params.
 */
package comm.cchong.Measure.lungsbreathe;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

/**
 * Moves the marker along the scale.
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LungsBreatheResultActivity activity;

    ProgressUpdateListener(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.mHeartView.getLayoutParams();
        params.leftMargin = (Integer) animation.getAnimatedValue();
        activity.mHeartView.setLayoutParams(params);
    }
}
