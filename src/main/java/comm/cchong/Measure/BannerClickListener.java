/*
 * Handles a tap on the result-screen banner by branching on the banner's type string. The branches
 * open an external view intent, an in-app web page, a store listing, or by default the in-app web
 * page with one extra empty argument. The owning BannerLoadCallback supplies the activity that
 * launches everything, and the PopupResult supplies the type and the target.
 */
package comm.cchong.Measure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener implements View.OnClickListener {
    final BannerLoadCallback parent;
    final  PopupResult data;

    BannerClickListener(BannerLoadCallback parent, PopupResult data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The literal comes first, so a null type falls through to the default branch instead of
        // throwing.
        if ("ad".equals(data.type)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Prefixing "" turns a null url into the string "null" rather than passing null to
            // Uri.parse.
            intent.setData(Uri.parse("" + data.url));
            try {
                parent.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(data.type)) {
            NV.o(parent.activity, CommonWebViewActivity40.class, "z5", "" + data.url);
        } else if ("gp".equals(data.type)) {
            try {
                // Here data.url is used as a package id; if no installed app handles the market
                // scheme, the web listing is opened instead.
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data.url)));
            } catch (ActivityNotFoundException e) {
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + data.url)));
            }
        } else {
            NV.o(parent.activity, CommonWebViewActivity40.class, "z5", data.url, "z6", "");
        }
    }
}
