/*
 * Handles the upgrade dialog's buttons. For button index 0, if BloodApp reports isRPCUser it opens
 * a fixed web address with a view intent; otherwise it opens the app's market page. Other indexes
 * do nothing.
 */
package comm.cchong.MainPage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.Utility.AppMarketUtils;

class MainActivity2UpgradeDialogListener implements DialogInterface.OnClickListener {
    final MainActivity2UpgradeCheckCallback callback;

    MainActivity2UpgradeDialogListener(MainActivity2UpgradeCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            if (BloodApp.getInstance().isRPCUser()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.app-site.example/"));
                // The activity is reached through the owning callback's field, and the return
                // skips the market page.
                this.callback.activity.startActivity(intent);
                return;
            }
            AppMarketUtils.openAppInMarket(this.callback.activity);
        }
    }
}
