/*
 * Opens the emotion history list screen from BodyWaveResultActivity when the attached view is
 * tapped, with no extra arguments.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.EmoListActivity;
import comm.cchong.G7Annotation.Navigator.NV;

class EmoListClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    EmoListClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, EmoListActivity.class);
    }
}
