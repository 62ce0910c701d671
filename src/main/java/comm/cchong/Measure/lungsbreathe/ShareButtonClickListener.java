/*
 * Forwards each tap on the share button to the result screen's gotoShareApp, the same call that
 * DelayedResultRunnable makes.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

class ShareButtonClickListener implements View.OnClickListener {
    final LungsBreatheResultActivity activity;

    ShareButtonClickListener(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoShareApp();
    }
}
