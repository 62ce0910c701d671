package comm.cchong.DataRecorder.MPChart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.Measure.emoface.EmoRateRequest;

import java.util.ArrayList;

/**
 * 情绪记录: 每天的情绪结论
 * */
@ContentView(id = R.layout.activity_history_chart)
public class EmoListActivity extends CCSupportNetworkActivity {

	@ViewBinding(id = R.id.history_layout_list)
	LinearLayout mListLayout;
	@ViewBinding(id = R.id.history_text_empty)
	TextView mEmptyView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_data_emo);
		ArrayList<String[]> records = HistoryGrapActivity.getStoredValues(this, "emo");
		for (int i = records.size() - 1; i >= 0; i--) {
			// 记录为 "主情绪;次情绪;心率", 显示主情绪
			String[] values = records.get(i)[1].split(";");
			if (values.length > 0) {
				mEmptyView.setVisibility(View.GONE);
				HistoryGrapActivity.addText(mListLayout, records.get(i)[0] + "  " + EmoRateRequest.getStrBy_rc(this, values[0]));
			}
		}
	}
}
