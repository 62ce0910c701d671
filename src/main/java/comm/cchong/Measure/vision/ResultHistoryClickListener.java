/*
 * Click handler that forwards every click to the value result activity's gotoResultHistory,
 * whichever view raised it.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ResultHistoryClickListener implements View.OnClickListener {
    final VisionValueResultActivity activity;

    ResultHistoryClickListener(VisionValueResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultHistory();
    }
}
