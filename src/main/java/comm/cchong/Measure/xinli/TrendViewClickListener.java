/*
 * Forwards a tap to the result activity's gotoResultTrend, the same target as TrendClickListener
 * and TrendTextClickListener.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class TrendViewClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    TrendViewClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
