/*
 * Click handler that starts HeartRateMeasureActivity from its owning MyTaskActivity using an
 * explicit Intent with no extras, regardless of the clicked view.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Measure.heartrate.HeartRateMeasureActivity;

class HeartRateClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	HeartRateClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, HeartRateMeasureActivity.class);
		activity.startActivity(intent);
	}
	
}
