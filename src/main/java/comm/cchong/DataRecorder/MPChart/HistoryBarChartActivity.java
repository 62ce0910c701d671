package comm.cchong.DataRecorder.MPChart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * 一种数据的历史记录: 按日的柱状图和记录列表
 * */
@ContentView(id = R.layout.activity_history_chart)
public class HistoryBarChartActivity extends CCSupportNetworkActivity {

	@IntentArgs(key = "type")
	String mType;
	@IntentArgs(key = "type_name")
	String mTypeName;

	@ViewBinding(id = R.id.history_layout_list)
	LinearLayout mListLayout;
	@ViewBinding(id = R.id.history_text_empty)
	TextView mEmptyView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(mTypeName);
		ArrayList<String[]> records = HistoryGrapActivity.getStoredValues(this, mType);
		if (records.isEmpty()) {
			return;
		}
		mEmptyView.setVisibility(View.GONE);
		String legend = getLegend();
		if (legend != null) {
			HistoryGrapActivity.addText(mListLayout, legend);
		}
		ArrayList<float[]> values = new ArrayList<float[]>();
		for (String[] r : records) {
			values.add(HistoryGrapActivity.parseValue(this, r[1], getValueCount()));
		}
		HistoryGrapActivity.addChart(mListLayout, records, values, getChartMode());
		for (int i = records.size() - 1; i >= 0; i--) {
			HistoryGrapActivity.addText(mListLayout, records.get(i)[0] + "  " + records.get(i)[1]);
		}
	}

	protected int getChartMode() {
		return HistoryChartView.MODE_BAR;
	}

	protected int getValueCount() {
		return 1;
	}

	protected String getLegend() {
		return null;
	}
}
