/*
 * Shows one item's history. The newest record of each of the last DAYS days is read from
 * LocalDataStore and plotted as one chart, then listed newest first as date and raw value text.
 * The item comes from the type and type_name intent extras. Subclasses change the plot through
 * getChartMode, getValueCount and getLegend, or replace showRecords, and reuse getStoredValues,
 * parseValue, addText and addChart to build their own screens.
 */
package comm.cchong.DataRecorder.MPChart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一种数据的历史记录: 按日的柱状图和记录列表
 * */
@ContentView(id = R.layout.activity_history_chart)
public class HistoryBarChartActivity extends CCSupportNetworkActivity {
	static final int DAYS = 30;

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
		showRecords();
	}

	protected void showRecords() {
		ArrayList<String[]> records = getStoredValues(this, mType);
		// With no records nothing is added and the empty text stays visible.
		if (records.isEmpty()) {
			return;
		}
		mEmptyView.setVisibility(View.GONE);
		String legend = getLegend();
		if (legend != null) {
			addText(legend);
		}
		ArrayList<float[]> values = new ArrayList<float[]>();
		for (String[] r : records) {
			// getValueCount caps how many numbers each record gives; a record without digits gives
			// one code instead.
			values.add(parseValue(this, r[1], getValueCount()));
		}
		addChart(records, values, getChartMode());
		// Records are held oldest first, so this walks them backward to put the newest at the top.
		for (int i = records.size() - 1; i >= 0; i--) {
			addText(records.get(i)[0] + "  " + records.get(i)[1]);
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

	// 最近DAYS天里每天最新的一条记录 {日期, 值}, 按日期从早到晚
	static ArrayList<String[]> getStoredValues(Context context, String type) {
		ArrayList<String[]> records = new ArrayList<String[]>();
		LocalDataStore store = LocalDataStore.getInstance(context);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar day = Calendar.getInstance();
		// Starts DAYS-1 days back so the loop ends on today: with DAYS 30 it covers today and the
		// 29 days before it.
		day.add(Calendar.DAY_OF_MONTH, 1 - DAYS);
		for (int i = 0; i < DAYS; i++) {
			String date = format.format(day.getTime());
			String value = store.getTijianItemByDay(date, type).getValue();
			// Days without a value are skipped, so the list can be shorter than DAYS and the
			// chart's slots are not evenly spaced in time.
			if (!TextUtils.isEmpty(value)) {
				records.add(new String[] {date, value});
			}
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		return records;
	}

	// 取值中的前max个数字 ("120/80", "20~8000"); 没有数字的文字结论记为 1 (正常) 或 2
	static float[] parseValue(Context context, String value, int max) {
		ArrayList<Float> numbers = new ArrayList<Float>();
		// Signed decimals are matched in order, so "120/80" with max 2 gives {120, 80} and with
		// max 1 gives {120}.
		Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(value);
		while (numbers.size() < max && m.find()) {
			numbers.add(Float.parseFloat(m.group()));
		}
		if (numbers.isEmpty()) {
			// Only text equal to the normal string becomes 1; every other digitless text becomes
			// 2.
			numbers.add(value.equals(context.getString(R.string.cc_data_normal)) ? 1f : 2f);
		}
		float[] result = new float[numbers.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = numbers.get(i);
		}
		return result;
	}

	void addText(String text) {
		// Hidden on every call, so any added text, a legend included, replaces the empty notice.
		mEmptyView.setVisibility(View.GONE);
		TextView view = new TextView(this);
		view.setText(text);
		// The padding is in raw pixels, not scaled by density.
		view.setPadding(16, 8, 16, 8);
		mListLayout.addView(view);
	}

	// records 给出每个值的日期标注, 为 null 时不标注
	HistoryChartView addChart(ArrayList<String[]> records, ArrayList<float[]> values, int mode) {
		ArrayList<String> labels = new ArrayList<String>();
		for (int i = 0; records != null && i < records.size(); i++) {
			// substring(5) drops the "yyyy-" prefix of the stored date, so each label reads MM-dd.
			labels.add(records.get(i)[0].substring(5));
		}
		HistoryChartView chart = new HistoryChartView(this);
		chart.setData(labels, values, mode);
		mListLayout.addView(chart);
		return chart;
	}
}
