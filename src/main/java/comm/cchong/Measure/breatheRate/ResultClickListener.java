/*
 * Click handler that, like HistoryButtonListener, calls the result screen's gotoResultTrend.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class ResultClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	ResultClickListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoResultTrend();
	}
}
