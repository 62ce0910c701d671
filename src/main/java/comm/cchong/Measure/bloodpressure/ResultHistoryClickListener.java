/*
 * Click handler for result_history that forwards to the result activity's gotoResultHistory,
 * opening the two-bar history chart.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class ResultHistoryClickListener implements View.OnClickListener {
    final BloodPressureResultActivity activity;

    ResultHistoryClickListener(BloodPressureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultHistory();
    }
}
