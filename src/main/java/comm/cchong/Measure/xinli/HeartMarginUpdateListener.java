/*
 * Moves mHeartView on each animation frame by using the animator's integer value as its left
 * margin. The view must have LinearLayout params and the animator must produce Integer values, or
 * the casts throw.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final XinliYiyuzhengResultActivity activity;
	
	HeartMarginUpdateListener(XinliYiyuzhengResultActivity p){activity = p;}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		Integer parm = (Integer) valueAnimator.getAnimatedValue();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)activity.mHeartView.getLayoutParams();
		params.leftMargin = parm;
		activity.mHeartView.setLayoutParams(params);
		
	}
}
