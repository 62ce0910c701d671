/*
 * Click handler that calls gotoResultTrend on the value result activity, the same action as
 * ResultTrendClickListener.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ResultTrendLinkListener implements View.OnClickListener {
    final VisionValueResultActivity activity;

    ResultTrendLinkListener(VisionValueResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gotoResultTrend();
    }
}
