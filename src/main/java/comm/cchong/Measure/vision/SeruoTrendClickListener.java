/*
 * Click handler that calls gotoResultTrend on VisionSeruoResultActivity, whichever view raised the
 * click.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class SeruoTrendClickListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoTrendClickListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultTrend();
    }
}
