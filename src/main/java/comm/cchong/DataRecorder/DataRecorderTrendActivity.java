/*
 * Builds the trend screen as a vertical list of text rows, one per item, in the order
 * onContinueCreate adds them. Each row is inflated from one layout and given a LaunchClickListener
 * that opens a history screen with key/value extras. Most items open HistoryBarChartActivity with
 * type and type_name. Blood pressure and hearing open the two-bar chart with a label for each
 * side. The two psychological results open the bubble chart, while body wave and emotion open
 * their own list screens with no extras.
 */
package comm.cchong.DataRecorder;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.DataRecorder.MPChart.EmoListActivity;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryBubbleChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryTwoBarChartActivity;
import comm.cchong.DataRecorder.MPChart.WaveListActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.Common.Utility.LaunchClickListener;

/**
 * The data tab's trend button: one row per recorded item, each opening that item's history screen
 * with the extras the measure screens give it.
 */
@ContentView(id = R.layout.activity_data_recorder_trend)
public class DataRecorderTrendActivity extends CCSupportNetworkActivity {

    @ViewBinding(id = R.id.trend_list)
    private LinearLayout mList;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Everything below runs after the base setup, and the order of these calls is the order
        // the rows appear on screen.
        setTitle(R.string.cc_trend);
        addBarTrend("stature", R.string.cc_data_height);
        addBarTrend("weight", R.string.cc_data_weight);
        addBarTrend("bmi", R.string.cc_data_bmi);
        addBarTrend("temperature", R.string.cc_data_temperature);
        // Each blood pressure record is charted as two numbers, so it gets the two-bar screen with
        // names for the high and the low side.
        addTrend(R.string.cc_data_bloodpress, HistoryTwoBarChartActivity.class, "type", "bloodPressure", "type_name", getString(R.string.cc_data_bloodpress), "unit_left", getString(R.string.cc_data_bloodpress_high), "unit_right", getString(R.string.cc_data_bloodpress_low));
        addBarTrend("heartRate", R.string.cc_data_heartrate);
        addBarTrend("breathRate", R.string.cc_data_breathrate);
        addBarTrend("oxygen", R.string.cc_data_oxygen);
        addBarTrend("lungsBreath", R.string.cc_data_lungsbreath);
        addBarTrend("kkk", R.string.cc_data_kkk);
        addTrend(R.string.cc_bodywave_title, WaveListActivity.class);
        addTrend(R.string.cc_data_emo, EmoListActivity.class);
        addBarTrend("visionValue", R.string.cc_data_vision_value);
        // The key is spelled visonColorGame as it stands; HistoryGrapActivity reads the records
        // under the same spelling.
        addBarTrend("visonColorGame", R.string.cc_measure_vision_tab_5);
        addTrend(R.string.cc_data_listen, HistoryTwoBarChartActivity.class, "type", "listen", "type_name", getString(R.string.cc_data_listen), "unit_left", getString(R.string.cc_low), "unit_right", getString(R.string.cc_high));
        addBarTrend("xinliKangya", R.string.cc_data_xinli_kangya);
        // The bubble screen plots each record's first number, or 1 for the normal conclusion and 2
        // for any other text without digits.
        addTrend(R.string.cc_data_xinli_yiyu, HistoryBubbleChartActivity.class, "type", "xinliYiyu", "type_name", getString(R.string.cc_data_xinli_yiyu));
        addTrend(R.string.cc_data_xinli_zibi, HistoryBubbleChartActivity.class, "type", "xinliZibi", "type_name", getString(R.string.cc_data_xinli_zibi));
    }

    /**
     * Shorthand for the single-value bar chart: one string resource gives both the row text and
     * the type_name the screen uses as its title.
     */
    private void addBarTrend(String type, int name) {
        addTrend(name, HistoryBarChartActivity.class, "type", type, "type_name", getString(name));
    }

    /**
     * extras are read as alternating keys and values and handed unchanged to LaunchClickListener.
     */
    private void addTrend(int name, Class<?> screen, Object... extras) {
        // Passing mList as parent lets the row's layout attributes take effect, and false leaves
        // the attaching to addView below.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.cell_data_trend, mList, false);
        row.setText(name);
        row.setOnClickListener(new LaunchClickListener(this, -1, screen, extras));
        mList.addView(row);
    }
}
