/*
 * Handles clicks on the rate dialog. Button index 0 opens the app's market page and records that
 * the app was rated. Every other index records a cancel.
 */
package comm.cchong.MainPage;

import android.content.DialogInterface;

import comm.cchong.BloodAssistant.rating.RatingManager;
import comm.cchong.Common.Utility.AppMarketUtils;

class MainActivity2RateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainActivity2RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppMarketUtils.openAppInMarket(this.activity);
            RatingManager.rated(this.activity.getApplicationContext());
            // Returning here keeps the rated path from also recording a cancel.
            return;
        }
        RatingManager.cancel(this.activity.getApplicationContext());
    }
}
