/*
 * Click handler that starts VisionTrainExericeActivity from the MyTaskActivity it was built with,
 * through an explicit Intent with no extras; the clicked view is ignored.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.vision.VisionTrainExericeActivity;

class VisionTrainExerciseClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	VisionTrainExerciseClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, VisionTrainExericeActivity.class);			
		activity.startActivity(intent);
	}
	
}
