/*
 * Opens HeartRateBasedActivity from BloodPressureMeasureActivity on each click, with no extras
 * attached.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Intent;
import android.view.View;

import comm.cchong.Measure.HeartRateBasedActivity;

class HeartRateClickListener implements View.OnClickListener
{
	final BloodPressureMeasureActivity activity;
	HeartRateClickListener(BloodPressureMeasureActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, HeartRateBasedActivity.class);
		activity.startActivity(intent);
	}
}
