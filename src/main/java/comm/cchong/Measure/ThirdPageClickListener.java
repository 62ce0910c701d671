/*
 * Moves the guide activity to page 2, setting the current view first and then the indicator dot.
 */
package comm.cchong.Measure;

import android.view.View;

class ThirdPageClickListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	ThirdPageClickListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.setCurView(2);
		owner.setCurDot(2);
	}
}
