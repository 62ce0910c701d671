/*
 * Points the user to the Pro edition. It shows an upgrade-guide view as a long toast near the
 * bottom of the screen, opens the store listing for the current package name with "Pro" appended,
 * and then shows the same view in a second toast.
 */
package comm.cchong.Measure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener2 implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    UpgradeGuideClickListener2(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        View pv = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        // The toast sits twenty margin units above the bottom edge, so a margin of 8 px lifts it
        // 160 px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(pv);
        toast.show();
        // For example, package "a.b" becomes "a.bPro". The web listing is tried when no installed
        // app handles the market scheme.
        String pname = activity.getPackageName() + "Pro";
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pname)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pname)));
        }
        toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(pv);
        toast.show();
    }
}
