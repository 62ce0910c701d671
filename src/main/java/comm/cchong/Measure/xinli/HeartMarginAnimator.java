/*
 * Moves the result activity's heart view sideways while a ValueAnimator runs, copying each
 * animated value into the view's left margin.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class HeartMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    final XinliKangyaResultActivity activity;

    HeartMarginAnimator(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ofInt does, and the heart view must sit in
        // a LinearLayout, or these casts fail.
        Integer v = (Integer) valueAnimator.getAnimatedValue();
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) activity.mHeartView.getLayoutParams();
        param.leftMargin = v;
        activity.mHeartView.setLayoutParams(param);
    }
}
