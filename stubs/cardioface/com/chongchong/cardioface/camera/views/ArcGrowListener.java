/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): ArcViewNew's animation step. */
package com.chongchong.cardioface.camera.views;

import android.animation.ValueAnimator;

/** Draws the arc up to the animated angle. */
class ArcGrowListener implements ValueAnimator.AnimatorUpdateListener {
	final ArcViewNew view;

	ArcGrowListener(ArcViewNew view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.setDegreeTo((Integer) animation.getAnimatedValue());
		view.invalidate();
	}
}
