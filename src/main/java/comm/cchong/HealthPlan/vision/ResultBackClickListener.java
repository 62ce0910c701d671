/*
 * On a click, this finishes the result activity first and then calls onBackPressed on it.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
	final VisionTrainResultActivity activity;

	ResultBackClickListener(VisionTrainResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
    {
        activity.finish();
        activity.onBackPressed();
    }
}
