/*
 * Passes a tap on the share button of the semang result screen to gotoShareApp on that activity.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangResultShareClickListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangResultShareClickListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoShareApp();
	}
}
