/*
 * Switches the guide fragment to page 2, setting the current view first and then the indicator
 * dot.
 */
package comm.cchong.Measure;

import android.view.View;

class FragmentThirdPageListener implements View.OnClickListener {

	final MeasureFixGuideFragment owner;

	FragmentThirdPageListener(MeasureFixGuideFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.setCurView(2);
		owner.setCurDot(2);
	}
}
