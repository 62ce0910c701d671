/*
 * Plots the history as bubbles and adds a legend line mapping 1 to normal and 2 to abnormal.
 */
package comm.cchong.DataRecorder.MPChart;

import comm.cchong.BreathRate.R;

/**
 * 心理测试结论 (正常/异常) 的历史气泡图
 * */
public class HistoryBubbleChartActivity extends HistoryBarChartActivity {

	@Override
	protected int getChartMode() {
		return HistoryChartView.MODE_BUBBLE;
	}

	@Override
	protected String getLegend() {
		return "1 " + getString(R.string.cc_data_normal) + "  2 " + getString(R.string.cc_data_disnormal);
	}
}
