/*
 * Passes a tap on the share button of the seruo result screen to gotoShareApp on that activity.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SeruoShareAppClickListener implements OnClickListener {

	final private VisionSeruoResultActivity activity;
	
	SeruoShareAppClickListener(VisionSeruoResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoShareApp();
	}
}
