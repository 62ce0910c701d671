/*
 * Click handler that sends the result screen to its trend view through gotoResultTrend.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class HistoryButtonListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	HistoryButtonListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoResultTrend();
	}
}
