/*
 * Re-measure button handler that acts as the back key on the failure screen.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;

class RemeasureClickListener implements View.OnClickListener {
    final HeartRateFailedActivity activity;

    RemeasureClickListener(HeartRateFailedActivity act) {
        activity =  act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
