/*
 * Forwards every tap on its view to the breath-rate result screen's gotoResultTrend and holds no
 * state of its own.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class TrendClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	TrendClickListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoResultTrend();
	}
}
