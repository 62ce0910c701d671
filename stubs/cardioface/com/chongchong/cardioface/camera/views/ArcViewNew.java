/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): the arc of ArcView, growing to its end when animated. */
package com.chongchong.cardioface.camera.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class ArcViewNew extends ArcView {

	public ArcViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startAnim() {
		ValueAnimator animator = ValueAnimator.ofInt(mFrom, mTo);
		animator.setDuration(1000);
		animator.addUpdateListener(new ArcGrowListener(this));
		animator.start();
	}
}
