/*
 * Click handler that opens VisionTrainRandomBallActivity from its owning MyTaskActivity through an
 * explicit Intent carrying no extras, whichever view was clicked.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.vision.VisionTrainRandomBallActivity;

class VisionTrainRandomBallClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	VisionTrainRandomBallClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent =new Intent(activity, VisionTrainRandomBallActivity.class);
		activity.startActivity(intent);
	}
	
}
