/*
 * Click listener that ignores every click; the guide fragment reference it holds is not read here.
 */
package comm.cchong.Measure;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

	final MeasureFixGuideFragment owner;

	NoOpClickListener(MeasureFixGuideFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
