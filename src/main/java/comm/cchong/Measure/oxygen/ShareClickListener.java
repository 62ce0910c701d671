/*
 * Starts the result activity's share flow when the attached view is tapped.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    ShareClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoShareApp();
    }
}
