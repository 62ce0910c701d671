/*
 * Handles the remeasure button on the result screen by acting like the back key.
 */
package comm.cchong.Measure.stature;

import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
	final WeightResultActivity activity;

	ResultBackClickListener(WeightResultActivity weightResultActivity) {
		activity = weightResultActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
