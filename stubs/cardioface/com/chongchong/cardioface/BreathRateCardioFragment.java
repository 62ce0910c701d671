/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): breath rate by camera. */
package com.chongchong.cardioface;

import java.util.Properties;

public class BreathRateCardioFragment extends MeasureFragment {
	public void setMbShowResult(boolean show) {
		mShowResult = show;
	}

	@Override
	void measured(Properties input) {
		int rate = intValue(input, "breathRate");
		mInfo.setText(rate + " /min");
		mCb.syncResult(rate, rate, "" + rate);
		show(resultIntent("comm.cchong.Measure.breatheRate.BreathRateResultActivity").putExtra("rate", rate));
	}
}
