/*
 * Calls gotoShareApp on the result activity whenever the bound view is clicked.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class ShareClickListener implements View.OnClickListener
{
	final BloodPressureResultActivity activity;
	ShareClickListener(BloodPressureResultActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		activity.gotoShareApp();
	}
}
