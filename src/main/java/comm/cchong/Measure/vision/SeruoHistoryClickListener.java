/*
 * Click handler that forwards every click to VisionSeruoResultActivity's gotoResultHistory,
 * whichever view raised it.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class SeruoHistoryClickListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoHistoryClickListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultHistory();
    }
}
