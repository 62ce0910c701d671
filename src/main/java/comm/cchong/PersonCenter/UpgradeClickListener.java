/*
 * Sends the user to get the latest version once a version check has succeeded. Users for whom
 * isRPCUser is true get a fixed web page opened through a view intent. Everyone else goes through
 * AppMarketUtils.openAppInMarket with the settings activity.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.Utility.AppMarketUtils;

class UpgradeClickListener implements View.OnClickListener {
    final CheckVersionCallback parent;

    UpgradeClickListener(CheckVersionCallback checkVersionCallback) {
        this.parent = checkVersionCallback;
    }

    @Override
    public void onClick(View view) {
        if (BloodApp.getInstance().isRPCUser()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("http://www.appsite.example/"));
            this.parent.activity.startActivity(intent);
            return;
        }
        AppMarketUtils.openAppInMarket(this.parent.activity);
    }
}
