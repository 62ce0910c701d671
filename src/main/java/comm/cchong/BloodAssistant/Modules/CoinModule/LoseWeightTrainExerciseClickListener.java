/*
 * Click handler that starts LoseWeightTrainExericeActivity from the MyTaskActivity it was built
 * with, through an explicit Intent with no extras; the clicked view is unused.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainExericeActivity;

class LoseWeightTrainExerciseClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	LoseWeightTrainExerciseClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,LoseWeightTrainExericeActivity.class);			
		activity.startActivity(intent);
	}
	
}
