/*
 * Opens the KKK history chart on a tap, using BodyWaveResultActivity only as the launch context.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class KkkHistoryClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    KkkHistoryClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryGrapActivity.openHistoryGrapActivity_KKK(activity);
    }
}
