/*
 * Moves the guide activity to page 0, setting the current view first and then the matching
 * indicator dot.
 */
package comm.cchong.Measure;

import android.view.View;

class FirstPageClickListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	FirstPageClickListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.setCurView(0);
		owner.setCurDot(0);
	}
}
