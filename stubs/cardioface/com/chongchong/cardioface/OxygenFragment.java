/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): blood oxygen by camera. */
package com.chongchong.cardioface;

import java.util.Properties;

public class OxygenFragment extends MeasureFragment {
	public void setMbShowResult(boolean show) {
		mShowResult = show;
	}

	@Override
	void measured(Properties input) {
		int oxygen = intValue(input, "oxygen");
		mInfo.setText(oxygen + "%");
		mCb.syncResult(oxygen, oxygen, "" + oxygen);
		show(resultIntent("comm.cchong.Measure.oxygen.OxygenResultActivity").putExtra("rate", oxygen));
	}
}
