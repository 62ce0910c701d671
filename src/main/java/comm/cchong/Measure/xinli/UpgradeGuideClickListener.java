/*
 * On a tap, shows a long toast built from the upgrade-guide layout, opens the store listing for
 * this app's own package name with "Pro" appended, and then shows the same layout in a second long
 * toast. The store app is tried first through a market URI, and if no app handles it, the web
 * store page opens instead.
 */
package comm.cchong.Measure.xinli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    UpgradeGuideClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        View v1 = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int bottomSpace = activity.getResources().getDimensionPixelSize(R.dimen.margin1);

        Toast tm = new Toast(activity.getApplicationContext());
        tm.setDuration(Toast.LENGTH_LONG);
        // Both toasts sit at the bottom centre, lifted by twenty times the margin1 dimension; for
        // example, a margin1 of 8 px gives a 160 px offset.
        tm.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomSpace * 20);
        tm.setView(v1);
        tm.show();

        // Open the Pro edition in the store app, falling back to the web store
        String packName = activity.getPackageName() + "Pro";
        // For a package named a.b, the listing requested is the one for a.bPro.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packName));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packName));
            activity.startActivity(intent);
        }

        Toast tm2 = new Toast(activity.getApplicationContext());
        tm2.setDuration(Toast.LENGTH_LONG);
        tm2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomSpace * 20);
        tm2.setView(v1);
        tm2.show();
    }
}
