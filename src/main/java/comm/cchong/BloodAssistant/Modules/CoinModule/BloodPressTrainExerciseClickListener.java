/*
 * Click handler that starts BloodPressTrainExericeActivity from the MyTaskActivity it was built
 * with, through an explicit Intent with no extras; the clicked view itself is ignored.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainExericeActivity;

class BloodPressTrainExerciseClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	BloodPressTrainExerciseClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,BloodPressTrainExericeActivity.class);
		activity.startActivity(intent);
	}
	
}
