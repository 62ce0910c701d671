/*
 * Routes a tap on the result screen's banner image according to the banner record's type.
 * BannerLoadListener builds one for each successful banner load, passing itself and the parsed
 * PopupResult, and the tap reaches the host activity through that listener's resultActivity field.
 */
package comm.cchong.Measure.lungsbreathe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener implements View.OnClickListener {
    final PopupResult adData;
    final BannerLoadListener listener;

    BannerClickListener(BannerLoadListener listener, PopupResult data) {
        this.listener = listener;
        adData = data;
    }

    @Override
    public void onClick(View v) {
        // The "ad" type hands the url to any app that accepts a VIEW intent; if no app does, the
        // exception is swallowed and the tap does nothing.
        if ("ad".equals(adData.type)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Prefixing "" makes the argument a String even when url is null, in which case the
            // text "null" is parsed.
            intent.setData(Uri.parse("" + adData.url));
            try {
                listener.resultActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(adData.type)) {
            NV.o(listener.resultActivity, CommonWebViewActivity40.class, "z5", "" + adData.url);
        } else if ("gp".equals(adData.type)) {
            try {
                // The "gp" type treats url as a package id: it first tries the market: scheme and,
                // only if no app handles that, retries with the store's web page, whose own
                // failure is not caught.
                listener.resultActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + adData.url)));
            } catch (ActivityNotFoundException e) {
                listener.resultActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + adData.url)));
            }
        } else {
            // Any other type, including a null type, passes url under "z5" and an empty "z6" to
            // NV.o.
            NV.o(listener.resultActivity, CommonWebViewActivity40.class, "z5", adData.url, "z6", "");
        }
    }
}
