/*
 * Opens the measure-data history chart when the attached view is tapped, using
 * BodyWaveResultActivity only as the launch context.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class MeasureDataHistoryClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    MeasureDataHistoryClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryGrapActivity.openHistoryGrapActivity_MeasureData(activity);
    }
}
