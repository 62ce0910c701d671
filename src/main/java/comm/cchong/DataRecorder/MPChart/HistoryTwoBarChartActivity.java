/*
 * Charts history records that hold two values each; the legend joins the left and right unit
 * strings with " / ", such as "mmHg / mmHg".
 */
package comm.cchong.DataRecorder.MPChart;

import comm.cchong.G7Annotation.Annotation.IntentArgs;

/**
 * 两个值的数据 (血压高压/低压, 听力低/高) 的历史柱状图
 * */
public class HistoryTwoBarChartActivity extends HistoryBarChartActivity {

	@IntentArgs(key = "unit_left")
	String mUnitLeft;
	@IntentArgs(key = "unit_right")
	String mUnitRight;

	@Override
	protected int getValueCount() {
		return 2;
	}

	@Override
	protected String getLegend() {
		return mUnitLeft + " / " + mUnitRight;
	}
}
