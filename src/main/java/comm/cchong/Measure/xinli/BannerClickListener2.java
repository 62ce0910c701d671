/*
 * Handles a tap on the result-screen banner by choosing how to open the banner's url from its
 * type. An "ad" banner goes to whatever installed app handles the link through an ACTION_VIEW
 * intent, while a "huodong" banner and every other type open CommonWebViewActivity40 through NV.o,
 * the other types with one extra key-value pair.
 */
package comm.cchong.Measure.xinli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener2 implements View.OnClickListener {
    /**
     * The callback that created this listener; its activity field starts every navigation below.
     */
    final BannerLoadCallback outer;
    private final PopupResult data;

    BannerClickListener2(BannerLoadCallback bannerLoadCallback, PopupResult r) {
        outer = bannerLoadCallback;
        data = r;
    }

    @Override
    public void onClick(View v) {
        if ("ad".equals(data.type)) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(data.url + ""));
            try {
                outer.activity.startActivity(it);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        } else if ("huodong".equals(data.type)) {
            NV.o(outer.activity, CommonWebViewActivity40.class, "z5", data.url + "");
        } else {
            NV.o(outer.activity, CommonWebViewActivity40.class, "z5", data.url,
                    "z6", "");
        }

    }
}
