/*
 * Slides the activity's mHeartView sideways by writing each animated value into its left margin.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final XinliZibizhengResultActivity activity;
    
    HeartViewAnimatorListener(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Integer values, such as one built with
        // ofInt.
        Integer margin = (Integer) animation.getAnimatedValue();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.mHeartView.getLayoutParams();
        lp.leftMargin = margin;
        // Setting the params back is what makes the view lay out again with the new margin.
        activity.mHeartView.setLayoutParams(lp);
    }
}
