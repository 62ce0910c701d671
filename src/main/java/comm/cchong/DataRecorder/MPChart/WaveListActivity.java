package comm.cchong.DataRecorder.MPChart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * 脉搏波记录: 每天一条波形
 * */
@ContentView(id = R.layout.activity_history_chart)
public class WaveListActivity extends CCSupportNetworkActivity {

	@ViewBinding(id = R.id.history_layout_list)
	LinearLayout mListLayout;
	@ViewBinding(id = R.id.history_text_empty)
	TextView mEmptyView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_bodywave_history);
		ArrayList<String[]> records = HistoryGrapActivity.getStoredValues(this, "wave");
		for (int i = records.size() - 1; i >= 0; i--) {
			mEmptyView.setVisibility(View.GONE);
			HistoryGrapActivity.addText(mListLayout, records.get(i)[0]);
			// "[3,5,2]" 的每个数是波形上的一点
			float[] points = HistoryGrapActivity.parseValue(this, records.get(i)[1], Integer.MAX_VALUE);
			ArrayList<float[]> values = new ArrayList<float[]>();
			for (float p : points) {
				values.add(new float[] {p});
			}
			HistoryGrapActivity.addChart(mListLayout, null, values, HistoryChartView.MODE_LINE);
		}
	}
}
