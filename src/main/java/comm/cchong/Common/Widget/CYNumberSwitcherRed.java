/*
 * setNumber shows the number at once. start() then replays it as a one-second count from 0 up to
 * it, with each frame written by NumberCountListener.
 */
package comm.cchong.Common.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A red number that start() counts up from 0 to the number set.
 */
public class CYNumberSwitcherRed extends TextView {

	private int mNumber;

	public CYNumberSwitcherRed(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTextColor(Color.rgb(230, 60, 60));
	}

	public void setNumber(int number) {
		mNumber = number;
		setText(String.valueOf(number));
	}

	public int getNumber() {
		return mNumber;
	}

	public void start() {
		// A number below 0 counts down from 0 instead, since ofInt simply runs between the two
		// ends.
		ValueAnimator animator = ValueAnimator.ofInt(0, mNumber);
		animator.setDuration(1000);
		animator.addUpdateListener(new NumberCountListener(this));
		animator.start();
	}
}
