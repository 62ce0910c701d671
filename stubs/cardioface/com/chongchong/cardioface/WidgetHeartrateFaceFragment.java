/*
 * Stand-in for the camera measurement library com.chongchong.cardioface (outside code): stress resistance
 * from the heart rates the camera reads (input "heartRates"). The score is 40 plus the root mean square of
 * the successive differences of the beat intervals in ms, at most 100: a steadier, slower-varying heart
 * scores lower.
 */
package com.chongchong.cardioface;

import java.util.Properties;

public class WidgetHeartrateFaceFragment extends MeasureFragment {
	public void setMbShowResult(boolean show) {
		mShowResult = show;
	}

	@Override
	void measured(Properties input) {
		String[] rates = input.getProperty("heartRates").split(",");
		double squares = 0;
		for (int i = 1; i < rates.length; i++) {
			double step = 60000.0 / Integer.parseInt(rates[i].trim()) - 60000.0 / Integer.parseInt(rates[i - 1].trim());
			squares += step * step;
		}
		int score = (int) Math.min(100, Math.round(40 + Math.sqrt(squares / Math.max(1, rates.length - 1))));
		mInfo.setText("" + score);
		mCb.syncResult(0, 0, "" + score);
		show(resultIntent("comm.cchong.Measure.xinli.XinliKangyaResultActivity").putExtra("value", score));
	}
}
