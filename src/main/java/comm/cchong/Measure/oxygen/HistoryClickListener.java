/*
 * Opens the result history screen through the activity when the attached view is tapped.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    HistoryClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultHistory();
    }
}
