/*
 * Click handler that calls gotoResultTrend on VisionSeruoResultActivity, the same action as the
 * button listener.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class SeruoTrendLinkListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoTrendLinkListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultTrend();
    }
}
