/*
 * Opens the result trend screen through the activity when the trend label is tapped.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class TrendLabelClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    TrendLabelClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
