/*
 * Click handler that opens VisionTrainFocusActivity from its owning MyTaskActivity through an
 * explicit Intent carrying no extras, whichever view was clicked.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;

class VisionTrainFocusClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	VisionTrainFocusClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,VisionTrainFocusActivity.class);
		activity.startActivity(intent);
	}
	
}
