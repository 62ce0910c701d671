/*
 * Opens the target of a tapped banner according to its type: "ad" as an external link, "huodong"
 * in the in-app web view, and "gp" as a store listing. Any other type opens in the web view with
 * an extra empty argument. The activity comes from the callback that attached this listener once
 * the banner loaded.
 */
package comm.cchong.Measure.oxygen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener implements View.OnClickListener {
    final BannerOperationCallback parent;
    final PopupResult data;

    BannerClickListener(BannerOperationCallback parent, PopupResult data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if ("ad".equals(data.type)) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            // Prefixing with "" turns a null url into the text "null" instead of passing null to
            // Uri.parse.
            it.setData(Uri.parse("" + data.url));
            try {
                parent.activity.startActivity(it);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(data.type)) {
            NV.o(parent.activity, CommonWebViewActivity40.class, "z5", "" + data.url);
        } else if ("gp".equals(data.type)) {
            try {
                // Tries the store app first; if no app handles market links, the same id is opened
                // as a Google Play web page.
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data.url)));
            } catch (android.content.ActivityNotFoundException anfe) {
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + data.url)));
            }
        } else {
            NV.o(parent.activity, CommonWebViewActivity40.class, "z5", data.url, "z6", "");
        }

    }
}
