/*
 * Lists the emotion records of the last DAYS days, newest first, as the date followed by the main
 * emotion's name, with no chart.
 */
package comm.cchong.DataRecorder.MPChart;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.emoface.EmoRateRequest;

import java.util.ArrayList;

/**
 * 情绪记录: 每天的情绪结论
 * */
public class EmoListActivity extends HistoryBarChartActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		// Both fields are set before super.onContinueCreate, because that call titles the screen
		// with mTypeName and then runs showRecords.
		mType = "emo";
		mTypeName = getString(R.string.cc_data_emo);
		super.onContinueCreate(savedInstanceState);
	}

	@Override
	protected void showRecords() {
		ArrayList<String[]> records = getStoredValues(this, mType);
		for (int i = records.size() - 1; i >= 0; i--) {
			// 记录为 "主情绪;次情绪;心率", 显示主情绪
			String[] values = records.get(i)[1].split(";");
			if (values.length > 0) {
				addText(records.get(i)[0] + "  " + EmoRateRequest.getStrBy_rc(this, values[0]));
			}
		}
	}
}
