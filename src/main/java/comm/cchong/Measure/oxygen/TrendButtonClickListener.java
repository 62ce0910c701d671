/*
 * Opens the result trend screen through the activity when the trend button is tapped.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class TrendButtonClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    TrendButtonClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
