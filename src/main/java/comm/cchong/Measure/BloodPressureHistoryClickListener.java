/*
 * Opens the blood-pressure history chart when the attached view is tapped, using
 * BodyWaveResultActivity only as the context the chart is launched from.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class BloodPressureHistoryClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    BloodPressureHistoryClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryGrapActivity.openHistoryGrapActivity_BloodPressure(activity);
    }
}
