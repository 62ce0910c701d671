/*
 * Points the user to the companion app whose package name is this app's package with "Pro"
 * appended; for example, "a.b" becomes "a.bPro". A toast carrying the inflated guide layout is
 * shown first. The store page then opens through the market scheme, with an https store link as
 * fallback, and a second toast with the same view follows.
 */
package comm.cchong.PersonCenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    UpgradeGuideClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        View inflate = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(this.fragment.getActivity().getApplicationContext());
        toast.setDuration(1);
        // The offset is twenty margin1 units, so a margin1 of 8 pixels lifts the toast 160 pixels.
        toast.setGravity(81, 0, dimensionPixelSize * 20);
        toast.setView(inflate);
        toast.show();
        String packageName = this.fragment.getActivity().getPackageName() + "Pro";
        try {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        toast = new Toast(this.fragment.getActivity().getApplicationContext());
        toast.setDuration(1);
        toast.setGravity(81, 0, dimensionPixelSize * 20);
        toast.setView(inflate);
        toast.show();
    }
}
