/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): heart rate by camera. */
package com.chongchong.cardioface;

import java.util.Properties;

public class HeartRateFragment extends MeasureFragment {
	public void setMbShowResult(boolean show) {
		mShowResult = show;
	}

	@Override
	void measured(Properties input) {
		int rate = intValue(input, "heartRate");
		mInfo.setText(rate + " bpm");
		mCb.syncResult(rate, rate, "" + rate);
		show(resultIntent("comm.cchong.Measure.heartrate.HeartrateResultActivity").putExtra("rate", rate));
	}

	@Override
	void failed() {
		show(resultIntent("comm.cchong.Measure.heartrate.HeartRateFailedActivity"));
	}
}
