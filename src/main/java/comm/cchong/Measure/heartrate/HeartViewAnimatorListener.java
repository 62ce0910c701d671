/*
 * On each animation frame, moves the result screen's heart view sideways by setting its left
 * margin to the animator's current value.
 */
package comm.cchong.Measure.heartrate;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	final HeartrateResultActivity activity;
	
	HeartViewAnimatorListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animator must produce Integer values, as ValueAnimator.ofInt does; float values
		// would fail this cast.
		Integer value = (Integer) animation.getAnimatedValue();
		LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) activity.mHeartView.getLayoutParams();
		rlp.leftMargin = value;
		// Setting the params again requests a new layout, so the new margin is drawn.
		activity.mHeartView.setLayoutParams(rlp);
	}

}
