/*
 * Click handler that calls the value result activity's gotoResultTrend; ResultTrendLinkListener
 * does the same.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ResultTrendClickListener implements View.OnClickListener {
    final VisionValueResultActivity activity;

    ResultTrendClickListener(VisionValueResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultTrend();
    }
}
