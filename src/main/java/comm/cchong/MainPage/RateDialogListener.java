/*
 * Click handler for the rate dialog. Index 0 opens the market page and marks the app as rated. Any
 * other index marks the prompt as cancelled.
 */
package comm.cchong.MainPage;

import android.content.DialogInterface;

import comm.cchong.BloodAssistant.rating.RatingManager;
import comm.cchong.Common.Utility.AppMarketUtils;

class RateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppMarketUtils.openAppInMarket(this.activity);
            RatingManager.rated(this.activity.getApplicationContext());
            // Without this return, the rated path would fall through and also record a cancel.
            return;
        }
        RatingManager.cancel(this.activity.getApplicationContext());
    }
}
