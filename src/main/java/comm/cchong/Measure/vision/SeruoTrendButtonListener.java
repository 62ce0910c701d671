/*
 * Click handler that calls VisionSeruoResultActivity's gotoResultTrend; the other two Seruo trend
 * listeners do the same.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class SeruoTrendButtonListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoTrendButtonListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultTrend();
    }
}
