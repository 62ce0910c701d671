/*
 * Click handler that starts sharing through the result screen's gotoShareApp.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	ShareButtonListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoShareApp();
	}
}
