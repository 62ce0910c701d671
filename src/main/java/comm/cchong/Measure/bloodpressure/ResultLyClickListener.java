/*
 * Click handler for the whole result area; like ResultTrendClickListener, it calls
 * gotoResultTrend.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class ResultLyClickListener implements View.OnClickListener {
    final BloodPressureResultActivity activity;

    ResultLyClickListener(BloodPressureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
