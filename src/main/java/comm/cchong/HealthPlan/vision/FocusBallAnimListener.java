/*
 * When an animation ends, this starts the activity's hide animation on the ball, so each run that
 * reports to it is followed by a hide.
 */
package comm.cchong.HealthPlan.vision;

import android.view.animation.Animation;

class FocusBallAnimListener implements Animation.AnimationListener {
	final VisionTrainFocusActivity activity;

	FocusBallAnimListener(VisionTrainFocusActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		activity.mBall.startAnimation(activity.mAnimationHide);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}		
}
