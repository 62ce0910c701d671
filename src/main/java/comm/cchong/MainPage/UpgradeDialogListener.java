/*
 * Handles the upgrade dialog's buttons. Index 0 opens a fixed web address in a viewer for users
 * whom BloodApp reports as isRPCUser, and the app's market page for everyone else. Any other index
 * does nothing.
 */
package comm.cchong.MainPage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.Utility.AppMarketUtils;

class UpgradeDialogListener implements DialogInterface.OnClickListener {
    final UpgradeCheckCallback callback;

    UpgradeDialogListener(UpgradeCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            if (BloodApp.getInstance().isRPCUser()) {
                // This action string is the value of Intent.ACTION_VIEW.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.app-site.example/"));
                this.callback.activity.startActivity(intent);
                return;
            }
            AppMarketUtils.openAppInMarket(this.callback.activity);
        }
    }
}
