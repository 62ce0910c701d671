/*
 * Click handler that opens the result screen's history through gotoResultHistory.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	HistoryClickListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoResultHistory();
	}
}
