/*
 * Fragment counterpart of FirstPageClickListener: it shows guide page 0 and then highlights its
 * dot.
 */
package comm.cchong.Measure;

import android.view.View;

class FragmentFirstPageListener implements View.OnClickListener {

	final MeasureFixGuideFragment owner;

	FragmentFirstPageListener(MeasureFixGuideFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.setCurView(0);
		owner.setCurDot(0);
	}
}
