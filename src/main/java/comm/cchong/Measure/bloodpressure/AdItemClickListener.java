/*
 * Turns a tap on a banner entry into navigation picked by the entry's type string. "ad" sends the
 * link to an outside app, and "gp" opens a store listing. "huodong" and any other type call NV.o
 * with CommonWebViewActivity40 and the url under "z5". Every launch uses the host's activity as
 * its context.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class AdItemClickListener implements View.OnClickListener
{
    final BannerCallback host;
    final PopupResult item;

    AdItemClickListener(BannerCallback ft, PopupResult popupResult) {
        host = ft;
        item = popupResult;
    }

    @Override
    public void onClick(View v) {
        if("ad".equals(item.type)) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Concatenating with "" always yields a non-null string, so a null url becomes the
            // text "null" rather than a null argument.
            Uri u = Uri.parse("" + item.url);
            i.setData(u);

            try {
                host.activity.startActivity(i);
            }
            catch(ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        }
        else if("huodong".equals(item.type)) {
            NV.o(host.activity, CommonWebViewActivity40.class,
                    "z5", "" + item.url);
        }
        else if("gp".equals(item.type)) {
            // The market scheme is tried first; when no installed app handles it, the same package
            // id is put into the web listing address instead.
            try {
                host.activity.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + item.url)));
            }
            catch(ActivityNotFoundException e) {
                host.activity.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + item.url)));
            }
        }
        else {
            // Unlike the "huodong" branch, url is passed as it is, without concatenation, and an
            // empty "z6" extra is added.
            NV.o(host.activity, CommonWebViewActivity40.class, "z5", item.url, "z6", "");
        }
    }
}
