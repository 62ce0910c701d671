/*
 * Writes each animated value into the CYNumberSwitcherRed as text, while the view's stored number
 * stays the final one throughout.
 */
package comm.cchong.Common.Widget;

import android.animation.ValueAnimator;

/** Shows the number counting up to its value. */
class NumberCountListener implements ValueAnimator.AnimatorUpdateListener {
	final CYNumberSwitcherRed view;

	NumberCountListener(CYNumberSwitcherRed view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.setText(String.valueOf(animation.getAnimatedValue()));
	}
}
