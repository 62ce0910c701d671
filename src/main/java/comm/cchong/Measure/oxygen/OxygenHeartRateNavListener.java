/*
 * Click handler for the oxygen screen's action bar text button. It starts HeartRateBasedActivity
 * on top of OxygenMeasureActivity, which is not finished.
 */
package comm.cchong.Measure.oxygen;

import android.content.Intent;
import android.view.View;

import comm.cchong.Measure.HeartRateBasedActivity;

class OxygenHeartRateNavListener implements View.OnClickListener {

    final OxygenMeasureActivity activity;

    OxygenHeartRateNavListener(OxygenMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HeartRateBasedActivity.class);
        activity.startActivity(intent);
    }
}
