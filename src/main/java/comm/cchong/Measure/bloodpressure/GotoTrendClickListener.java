/*
 * Forwards every tap on its view to the result activity's gotoResultTrend and keeps no state of
 * its own.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class GotoTrendClickListener implements View.OnClickListener
{
    final BloodPressureResultActivity activity;

    GotoTrendClickListener(BloodPressureResultActivity inst)
    {
        activity = inst;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
