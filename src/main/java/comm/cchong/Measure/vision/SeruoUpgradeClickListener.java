/*
 * On click, shows the view_upgrade_guide layout as a long custom toast, opens the store page for
 * this app's package name with "Pro" appended, then shows the same guide view in a second toast.
 * The market scheme is tried first, and the https store page is used when no app handles it.
 */
package comm.cchong.Measure.vision;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class SeruoUpgradeClickListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoUpgradeClickListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View guideView = this.activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int margin = this.activity.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(this.activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        // Both toasts sit bottom-centre, raised by twenty margin1 units: a margin1 of 8 px gives a
        // 160 px offset.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, margin * 20);
        toast.setView(guideView);
        toast.show();
        // For example, package com.example.app targets com.example.appPro.
        String proPackage = this.activity.getPackageName() + "Pro";
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + proPackage)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + proPackage)));
        }
        Toast secondToast = new Toast(this.activity.getApplicationContext());
        secondToast.setDuration(Toast.LENGTH_LONG);
        secondToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, margin * 20);
        secondToast.setView(guideView);
        secondToast.show();
    }
}
