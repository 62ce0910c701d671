/*
 * Forwards a tap on its view to the history screen of the given LungsBreatheResultActivity,
 * through gotoResultHistory.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

class LungsHistoryClickListener implements View.OnClickListener {

    final LungsBreatheResultActivity activity;

    LungsHistoryClickListener(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultHistory();
    }
}
