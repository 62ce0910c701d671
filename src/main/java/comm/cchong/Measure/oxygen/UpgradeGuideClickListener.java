/*
 * Shows an upgrade guide as a custom long toast near the bottom of the screen. It then opens the
 * store listing for this app's package name with "Pro" appended. If no app handles market links,
 * the store's web page is opened instead. The same guide view is then shown again in a second
 * toast.
 */
package comm.cchong.Measure.oxygen;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    UpgradeGuideClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示提示
        View view = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int y_offset = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        // The toast sits 20 margin1 units above the bottom; if margin1 is 8 px, that is 160 px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20 * y_offset);
        toast.setView(view);
        toast.show();
        String proPackage = activity.getPackageName() + "Pro";
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + proPackage)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + proPackage)));
        }

        toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20 * y_offset);
        toast.setView(view);
        toast.show();
    }
}
