/*
 * Handles a tap on a title ad from the user center by reading the ad's Type. For "app" and "web"
 * ads it first passes Content to the fragment's showAdWhenGoto and then launches a view intent.
 * Any other Type, including null, does nothing.
 */
package comm.cchong.PersonCenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.data.model.TitleAdItem;

class AdClickListener implements View.OnClickListener {
    final TitleAdItem adInfo;
    final UserCenterFragment fragment;

    AdClickListener(UserCenterFragment userCenterFragment, TitleAdItem titleAdItem) {
        this.fragment = userCenterFragment;
        this.adInfo = titleAdItem;
    }

    @Override
    public void onClick(View view) {
        // The string literal is the receiver of equals, so a null Type is simply unmatched instead
        // of throwing.
        if ("app".equals(this.adInfo.Type)) {
            // For "app" ads, Url holds a package id. If no market app exists, the http store
            // link opens instead.
            this.fragment.showAdWhenGoto(this.adInfo.Content);
            try {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.adInfo.Url)));
            } catch (ActivityNotFoundException e) {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.adInfo.Url)));
            }
        } else if ("web".equals(this.adInfo.Type)) {
            this.fragment.showAdWhenGoto(this.adInfo.Content);
            // The Url is parsed as a full address and handed to whatever app handles the view
            // intent.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adInfo.Url)));
        }
    }
}
