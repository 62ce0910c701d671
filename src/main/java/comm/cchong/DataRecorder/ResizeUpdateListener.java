/*
 * Holds the fragment so that each animation frame can reach its calendar view.
 */
package comm.cchong.DataRecorder;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Gives the calendar each height of a resize animation.
 */
class ResizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final DataRecorderFragment fragment;

    ResizeUpdateListener(DataRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams param = fragment.mCalender.getLayoutParams();
        // The animator must give Integer values, as ValueAnimator.ofInt does; a float animator
        // would make this cast throw.
        param.height = (Integer) animation.getAnimatedValue();
        // Setting the params again makes the view lay out at the new height.
        fragment.mCalender.setLayoutParams(param);
    }
}
