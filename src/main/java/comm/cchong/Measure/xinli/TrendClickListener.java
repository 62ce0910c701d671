/*
 * Forwards a tap to the result activity's gotoResultTrend, the same target as
 * TrendTextClickListener and TrendViewClickListener.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class TrendClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    TrendClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
