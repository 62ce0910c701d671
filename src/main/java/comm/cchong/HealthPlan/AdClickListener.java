/*
 * Handles a click on a title ad by branching on the ad's Type. "app" leads to a store page for the
 * package name held in Url, and "web" opens Url directly. Any other Type, including null, does
 * nothing.
 */
package comm.cchong.HealthPlan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.data.model.TitleAdItem;

/** Opens a title ad's link, after its text, for any tab that shows title ads. */
public class AdClickListener implements View.OnClickListener {
    final TitleAdItem ad;
    final CCCheckFragment fragment;

    public AdClickListener(CCCheckFragment fragment, TitleAdItem titleAdItem) {
        this.fragment = fragment;
        this.ad = titleAdItem;
    }

    public void onClick(View v) {
        if ("app".equals(this.ad.Type)) {
            fragment.showAdWhenGoto(this.ad.Content);
            try {
                // A market: URI throws ActivityNotFoundException when no installed app handles it,
                // so the catch retries with an http store page for the same package name.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.ad.Url)));
            } catch (ActivityNotFoundException ex) {
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=" + this.ad.Url)));
            }

            return;
        }

        if ("web".equals(this.ad.Type)) {
            fragment.showAdWhenGoto(this.ad.Content);
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.ad.Url)));
        }
    }
}
