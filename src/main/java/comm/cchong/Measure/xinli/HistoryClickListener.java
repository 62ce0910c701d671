/*
 * Forwards a tap to the result activity's gotoResultHistory, which does the navigation.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    HistoryClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultHistory();
    }
}
