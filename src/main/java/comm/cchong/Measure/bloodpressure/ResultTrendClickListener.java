/*
 * Click handler for result_trend that calls gotoResultTrend, the same action as tapping the result
 * area.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class ResultTrendClickListener implements View.OnClickListener {
    final BloodPressureResultActivity activity;

    ResultTrendClickListener(BloodPressureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
