/*
 * Opens VisionTrainFocusActivity from the semang result screen on a tap, using an explicit intent
 * with no extras.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;

class SemangFocusTrainClickListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangFocusTrainClickListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(activity, VisionTrainFocusActivity.class);
		// The result activity is not finished here, so it stays on the back stack beneath the
		// training screen.
		activity.startActivity(intent);
	}
}
