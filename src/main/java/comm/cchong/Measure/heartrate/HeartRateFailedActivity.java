/*
 * Screen shown when a measurement fails; its re-measure button triggers onBackPressed, returning
 * the user to the previous screen to measure again.
 */
package comm.cchong.Measure.heartrate;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;

public class HeartRateFailedActivity extends CCSupportNetworkActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);
		setContentView(R.layout.activity_heart_rate_failed);
		setTitle(getResources().getString(R.string.cc_measure_failed));
		findViewById(R.id.btn_remeasure).setOnClickListener(new RemeasureClickListener(this));
	}
}
