/*
 * Builds a trend screen for one or more items. Each static opener gives a title resource and item
 * keys, which open joins with commas into the type extra before navigating to this activity.
 * showRecords splits that list back apart. For each item with records in the last DAYS days, it
 * adds the item's name, a line chart of up to two numbers per record, and a line with the latest,
 * mean, highest and lowest values.
 */
package comm.cchong.DataRecorder.MPChart;

import android.content.Context;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 数据趋势: 每种数据最近30天的折线, 以及最新, 平均, 最高, 最低值
 * */
public class HistoryGrapActivity extends HistoryBarChartActivity {

	public static void openHistoryGrapActivity_BloodPressure(Context context) {
		open(context, R.string.cc_measure_bloodpress_history, "bloodPressure");
	}

	public static void openHistoryGrapActivity_HeartRate(Context context) {
		open(context, R.string.cc_measure_heartrate_history, "heartRate");
	}

	public static void openHistoryGrapActivity_Oxygen(Context context) {
		open(context, R.string.cc_measure_oxygen_history, "oxygen");
	}

	public static void openHistoryGrapActivity_KKK(Context context) {
		open(context, R.string.ppg_k, "kkk");
	}

	public static void openHistoryGrapActivity_BreathRate(Context context) {
		open(context, R.string.cc_measure_breathrate_history, "breathRate");
	}

	public static void openHistoryGrapActivity_LungsBreath(Context context) {
		open(context, R.string.cc_measure_lungsbreath_history, "lungsBreath");
	}

	public static void openHistoryGrapActivity_Listen(Context context) {
		open(context, R.string.cc_data_listen, "listen");
	}

	public static void openHistoryGrapActivity_VisionValue(Context context) {
		open(context, R.string.cc_data_vision_value, "visionValue");
	}

	public static void openHistoryGrapActivity_ColorGame(Context context) {
		open(context, R.string.cc_measure_vision_tab_5, "visonColorGame");
	}

	public static void openHistoryGrapActivity_XinliKangya(Context context) {
		open(context, R.string.cc_measure_xinli_kangya_history, "xinliKangya");
	}

	public static void openHistoryGrapActivity_Xinliyiyu(Context context) {
		open(context, R.string.cc_measure_xinli_yiyu_history, "xinliYiyu");
	}

	public static void openHistoryGrapActivity_Xinlizibi(Context context) {
		open(context, R.string.cc_measure_xinli_zibi_history, "xinliZibi");
	}

	public static void openHistoryGrapActivity_MeasureData(Context context) {
		// Eight keys on one screen; items without records are skipped, so fewer sections may show.
		open(context, R.string.cc_trend, "bloodPressure", "heartRate", "oxygen", "breathRate", "lungsBreath",
				"visionValue", "listen", "kkk");
	}

	public static void openHistoryGrapActivity_BPPlan(Context context) {
		open(context, R.string.cc_data_bloodpress, "bloodPressure");
	}

	public static void openHistoryGrapActivity_VisionPlan(Context context) {
		open(context, R.string.cc_data_vision_value, "visionValue");
	}

	public static void openHistoryGrapActivity_ListenPlan(Context context) {
		open(context, R.string.cc_data_listen, "listen");
	}

	public static void openHistoryGrapActivity_LoseweightPlan(Context context) {
		open(context, R.string.cc_data_weight, "weight");
	}

	public static void openHistoryGrapActivity_XinliPlan(Context context) {
		open(context, R.string.cc_trend, "xinliKangya", "xinliYiyu", "xinliZibi");
	}

	private static void open(Context context, int titleRes, String... types) {
		// The keys travel as one comma-joined string, so a key must contain no comma; the title
		// goes as type_name, which the base uses as the screen title.
		NV.o(context, HistoryGrapActivity.class, "type", TextUtils.join(",", types), "type_name",
				context.getString(titleRes));
	}

	// 每种数据一段: 名称, 折线和统计
	@Override
	protected void showRecords() {
		// Here mType is a comma list rather than one key, so each part is read and charted on its
		// own.
		for (String type : mType.split(",")) {
			ArrayList<String[]> records = getStoredValues(this, type);
			if (records.isEmpty()) {
				continue;
			}
			// getTypeName falls back to the trend title for a key that is not in its table.
			addText(getString(getTypeName(type)));
			ArrayList<float[]> values = new ArrayList<float[]>();
			for (String[] r : records) {
				// Up to two numbers per record, so a blood pressure value of "120/80" is charted
				// as two lines.
				values.add(parseValue(this, r[1], 2));
			}
			addChart(records, values, HistoryChartView.MODE_LINE);
			// values cannot be empty here because items without records were skipped, so both the
			// last entry and stat's first entry exist.
			addText(getString(R.string.data_grap_latest) + " " + format(values.get(values.size() - 1))
					+ "  " + getString(R.string.data_grap_average) + " " + format(stat(values, 0)) + "  "
					+ getString(R.string.data_grap_max) + " " + format(stat(values, 1)) + "  "
					+ getString(R.string.data_grap_min) + " " + format(stat(values, 2)));
		}
	}

	private static int getTypeName(String type) {
		// types and names are parallel arrays: the key at index i is named by names[i], so a new
		// item must go into both at the same position.
		String[] types = {"bloodPressure", "heartRate", "oxygen", "breathRate", "lungsBreath", "visionValue",
				"listen", "kkk", "visonColorGame", "xinliKangya", "xinliYiyu", "xinliZibi", "weight"};
		int[] names = {R.string.cc_data_bloodpress, R.string.cc_data_heartrate, R.string.cc_data_oxygen,
				R.string.cc_data_breathrate, R.string.cc_data_lungsbreath, R.string.cc_data_vision_value,
				R.string.cc_data_listen, R.string.ppg_k, R.string.cc_measure_vision_tab_5,
				R.string.cc_data_xinli_kangya, R.string.cc_data_xinli_yiyu, R.string.cc_data_xinli_zibi,
				R.string.cc_data_weight};
		for (int i = 0; i < types.length; i++) {
			if (types[i].equals(type)) {
				return names[i];
			}
		}
		return R.string.cc_trend;
	}

	// which: 0 平均, 1 最高, 2 最低; 每个分量分别计算
	private static float[] stat(ArrayList<float[]> values, int which) {
		// The first record fixes how many components the result has, and clone keeps the sums from
		// writing into that stored record; a later record with fewer components only updates those
		// it has, but the mean still divides by the full record count.
		float[] result = values.get(0).clone();
		for (int i = 1; i < values.size(); i++) {
			float[] v = values.get(i);
			for (int j = 0; j < result.length && j < v.length; j++) {
				// For {120,80} and {130,90}: the sums {250,170} divided by 2 give a mean of
				// {125,85}, the max is {130,90} and the min {120,80}.
				result[j] = which == 0 ? result[j] + v[j] : which == 1 ? Math.max(result[j], v[j]) : Math.min(result[j], v[j]);
			}
		}
		if (which == 0) {
			for (int j = 0; j < result.length; j++) {
				result[j] /= values.size();
			}
		}
		return result;
	}

	private static String format(float[] v) {
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < v.length; j++) {
			// Components are joined with "/" and printed with at most two decimals and no trailing
			// zeros, so {125.0, 85.5} reads "125/85.5".
			sb.append(j > 0 ? "/" : "").append(new DecimalFormat("0.##").format(v[j]));
		}
		return sb.toString();
	}
}
