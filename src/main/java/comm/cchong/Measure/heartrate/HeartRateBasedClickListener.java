/*
 * Click handler for the measuring screen's action-bar text button; each click opens
 * HeartRateBasedActivity as a new screen on top of the measuring one.
 */
package comm.cchong.Measure.heartrate;

import android.content.Intent;
import android.view.View;

import comm.cchong.Measure.HeartRateBasedActivity;

class HeartRateBasedClickListener implements View.OnClickListener {
    final HeartRateMeasureActivity activity;

    HeartRateBasedClickListener(HeartRateMeasureActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HeartRateBasedActivity.class);
        activity.startActivity(intent);
    }
}
