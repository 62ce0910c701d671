/*
 * Asks the seruo fragment to show its result when tapped; the work is done in showResult.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SeruoShowResultClickListener implements OnClickListener {

	final private VisionSeruoFragment fragment;
	
	SeruoShowResultClickListener(VisionSeruoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.showResult();
	}
}
