/*
 * On each animation frame, sets the heart marker's left margin in its LinearLayout to the
 * animator's current value. The animator must therefore produce Integer values, such as one made
 * with ofInt.
 */
package comm.cchong.Measure.breatheRate;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

/** Slides the marker along the scale to the measured rate. */
class BarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	final BreathRateResultActivity activity;

	BarAnimationListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.mHeartView.getLayoutParams();
		lp.leftMargin = (Integer) animation.getAnimatedValue();
		activity.mHeartView.setLayoutParams(lp);
	}
}
