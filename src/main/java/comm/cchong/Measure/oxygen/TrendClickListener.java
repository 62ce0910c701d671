/*
 * Opens the result trend screen through the activity when the attached view is tapped.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class TrendClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    TrendClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
