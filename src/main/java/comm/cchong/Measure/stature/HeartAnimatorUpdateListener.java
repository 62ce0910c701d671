/*
 * Slides WeightResultActivity's marker view sideways on each animation frame by setting its left
 * margin to the animator's current integer value.
 */
package comm.cchong.Measure.stature;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final WeightResultActivity activity;

	HeartAnimatorUpdateListener(WeightResultActivity weightResultActivity) {
		activity = weightResultActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast holds because WeightResultActivity builds this animator with
		// ValueAnimator.ofInt.
		Integer value = (Integer) animation.getAnimatedValue();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.mHeartView
				.getLayoutParams();
		// Assumes the marker's parent is a LinearLayout; calling setLayoutParams again is what
		// makes the new margin take effect.
		params.leftMargin = value;
		activity.mHeartView.setLayoutParams(params);

	}
};
