/*
 * Click handler that starts VisionTrainLeftRightBallActivity from the MyTaskActivity it was built
 * with, using an explicit Intent with no extras; the clicked view is unused.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.HealthPlan.vision.VisionTrainLeftRightBallActivity;

class VisionTrainLeftRightBallClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	VisionTrainLeftRightBallClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent =new Intent(activity, VisionTrainLeftRightBallActivity.class);
		activity.startActivity(intent);
	}
	
}
