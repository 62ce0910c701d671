/*
 * Opens the wave record list screen from BodyWaveResultActivity when the attached view is tapped,
 * with no extra arguments.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.WaveListActivity;
import comm.cchong.G7Annotation.Navigator.NV;

class WaveListClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    WaveListClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, WaveListActivity.class);
    }
}
