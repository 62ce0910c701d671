/*
 * Opens the target of a tapped result banner, choosing how by its type: an "ad" url opens in
 * whatever app handles it, "huodong" and unknown types go to NV.o with CommonWebViewActivity40,
 * and "gp" opens a store page for the package id held in url.
 */
package comm.cchong.Measure.vision;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class ResultBannerClickListener implements View.OnClickListener {
    final ResultBannerCallback parentCallback;
    final PopupResult bannerInfo;

    ResultBannerClickListener(final ResultBannerCallback parentCallback, final PopupResult bannerInfo) {
        this.parentCallback = parentCallback;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public void onClick(View view) {
        if ("ad".equals(this.bannerInfo.type)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Concatenating with "" turns a null url into the text "null" instead of throwing.
            intent.setData(Uri.parse("" + this.bannerInfo.url));
            try {
                this.parentCallback.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(this.bannerInfo.type)) {
            NV.o(this.parentCallback.activity, CommonWebViewActivity40.class, "z5", "" + this.bannerInfo.url);
        } else if ("gp".equals(this.bannerInfo.type)) {
            try {
                // The market scheme needs an app that handles it; when none does, the https store
                // page is opened instead.
                this.parentCallback.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.bannerInfo.url)));
            } catch (ActivityNotFoundException e) {
                this.parentCallback.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.bannerInfo.url)));
            }

        } else {
            // Unlike the "huodong" branch, the url is passed as it is, and an extra "z6" key with
            // an empty value is added.
            NV.o(this.parentCallback.activity, CommonWebViewActivity40.class, "z5", this.bannerInfo.url, "z6", "");
        }
    }
}
