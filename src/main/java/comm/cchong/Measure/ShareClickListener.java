/*
 * Starts sharing when the attached view is tapped, by calling gotoShareApp() on
 * BodyWaveResultActivity.
 */
package comm.cchong.Measure;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    ShareClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoShareApp();
    }
}
