/*
 * Switches the guide fragment to page 1, setting the current view first and then the indicator
 * dot.
 */
package comm.cchong.Measure;

import android.view.View;

class FragmentSecondPageListener implements View.OnClickListener {

	final MeasureFixGuideFragment owner;

	FragmentSecondPageListener(MeasureFixGuideFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.setCurView(1);
		owner.setCurDot(1);
	}
}
