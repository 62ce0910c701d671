/*
 * Click handler that opens LungsBreatheMeasureActivity from its owning MyTaskActivity through an
 * explicit Intent carrying no extras, whichever view was clicked.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Measure.lungsbreathe.LungsBreatheMeasureActivity;

class LungsBreatheClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	LungsBreatheClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, LungsBreatheMeasureActivity.class);
		activity.startActivity(intent);
	}
	
}
