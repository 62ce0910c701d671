/*
 * Shows the stored wave records from last to first, each as its text label followed by a line
 * chart of its points.
 */
package comm.cchong.DataRecorder.MPChart;

import android.os.Bundle;

import comm.cchong.BreathRate.R;

import java.util.ArrayList;

/**
 * 脉搏波记录: 每天一条波形
 * */
public class WaveListActivity extends HistoryBarChartActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		mType = "wave";
		mTypeName = getString(R.string.cc_bodywave_history);
		// mType and mTypeName are set before the superclass's onContinueCreate runs, so they are
		// in place when it does.
		super.onContinueCreate(savedInstanceState);
	}

	@Override
	protected void showRecords() {
		ArrayList<String[]> records = getStoredValues(this, mType);
		for (int i = records.size() - 1; i >= 0; i--) {
			addText(records.get(i)[0]);
			// "[3,5,2]" 的每个数是波形上的一点
			ArrayList<float[]> values = new ArrayList<float[]>();
			for (float p : parseValue(this, records.get(i)[1], Integer.MAX_VALUE)) {
				// Each point becomes a one-value entry, so the chart gets one value per point.
				values.add(new float[] {p});
			}
			addChart(null, values, HistoryChartView.MODE_LINE);
		}
	}
}
