/*
 * Click handler that starts PedometerActivity from its owning MyTaskActivity, adding the boolean
 * extra att set to false to the Intent before starting it.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.PedometerActivity;

class PedometerClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	PedometerClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity,PedometerActivity.class);		
		intent.putExtra("att",false);
		
		activity.startActivity(intent);
	}
	
}
