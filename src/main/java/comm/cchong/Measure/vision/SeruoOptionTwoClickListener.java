/*
 * Records option 2 as the seruo answer. mAnswer is set before updateRadioGrp runs, so that call
 * sees the new choice.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SeruoOptionTwoClickListener implements OnClickListener {

	final private VisionSeruoFragment fragment;
	
	SeruoOptionTwoClickListener(VisionSeruoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.mAnswer = 2;
		fragment.updateRadioGrp();
	}
	
}
