/*
 * Shows an upgrade guide toast, opens the store listing for this app's package name with "Pro"
 * added, and then shows the same guide view again in a second toast. Both toasts sit at the bottom
 * centre, twenty margin1 units above the edge.
 */
package comm.cchong.Measure.xinli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class YiyuzhengUpgradeClick implements View.OnClickListener {
    final XinliYiyuzhengResultActivity activity;
    
    YiyuzhengUpgradeClick(XinliYiyuzhengResultActivity aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        LayoutInflater in = activity.getLayoutInflater();
        View view = in.inflate(R.layout.view_upgrade_guide, null);
        // For example, a margin1 of 8 px puts the toasts 160 px up from the bottom.
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(view);
        toast.show();

        // For example, package "a.b" becomes id "a.bPro".
        String pkgname = activity.getPackageName() + "Pro";
        
        try {
            // The market: URI comes first. When no app handles it, the catch opens the https
            // details page for the same id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkgname)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkgname)));
        }
        
        
        // A new Toast is built around the same inflated view, with the same duration and position
        // as the first.
        toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(view);
        toast.show();
    }
}
