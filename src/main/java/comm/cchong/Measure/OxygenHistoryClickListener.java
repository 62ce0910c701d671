/*
 * Opens the oxygen history chart on a tap, using BodyWaveResultActivity only as the launch
 * context.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class OxygenHistoryClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    OxygenHistoryClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryGrapActivity.openHistoryGrapActivity_Oxygen(activity);
    }
}
