/*
 * Click handler that opens BloodPressureMeasureActivity from its owning MyTaskActivity through an
 * explicit Intent carrying no extras, whichever view triggered the click.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Measure.bloodpressure.BloodPressureMeasureActivity;

class BloodPressureClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	BloodPressureClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, BloodPressureMeasureActivity.class);
		activity.startActivity(intent);
	}
	
}
