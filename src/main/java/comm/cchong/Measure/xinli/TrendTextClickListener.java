/*
 * Forwards a tap to the result activity's gotoResultTrend, the same target as TrendClickListener
 * and TrendViewClickListener.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class TrendTextClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    TrendTextClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
