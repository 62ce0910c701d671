/*
 * Click handler that calls the value result activity's gotoShareApp for every click, whichever
 * view raised it.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ResultShareClickListener implements View.OnClickListener {
    final VisionValueResultActivity activity;

    ResultShareClickListener(VisionValueResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoShareApp();
    }
}
