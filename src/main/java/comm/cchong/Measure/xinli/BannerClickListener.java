/*
 * Handles a tap on a banner owned by a BannerAdCallback, choosing a destination by the item's type
 * string. Type "ad" hands the url to any app that can view it. Type "huodong" and unknown types
 * pass the url to NV.o with CommonWebViewActivity40. Type "gp" opens the store listing for the id
 * held in the url. Each launch starts from owner.activity.
 */
package comm.cchong.Measure.xinli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener implements View.OnClickListener {
    final BannerAdCallback owner;
    final PopupResult item;
    
    BannerClickListener(BannerAdCallback o, PopupResult a_item) {
        owner = o;
        item = a_item;
    }
    
    @Override
    public void onClick(View v) {
        if ("ad".equals(item.type)) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            // A null url becomes the text "null" through the "" prefix.
            it.setData(Uri.parse("" + item.url));
            try {
                owner.activity.startActivity(it);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(item.type)) {
            NV.o(owner.activity, CommonWebViewActivity40.class,
                    "z5", "" + item.url);
        } else if ("gp".equals(item.type)) {
            try {
                // This needs a store app for the market: scheme. Without one, the catch falls back
                // to the https details page with the same id.
                owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + item.url)));
            } catch (ActivityNotFoundException e) {
                owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + item.url)));
            }
        } else {
            // Any other type, including null, comes here and also passes "z6" with an empty
            // string.
            NV.o(owner.activity, CommonWebViewActivity40.class, "z5",item.url,"z6","");
        }
    }
}
