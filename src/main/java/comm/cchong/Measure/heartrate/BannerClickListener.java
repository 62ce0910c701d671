/*
 * Opens a banner's target when the banner is tapped, choosing the route by the banner's type. "ad"
 * sends an external view intent, and "huodong" opens the in-app web view. "gp" opens the store
 * app, or the store web page when no store app is installed. Any other type opens the in-app web
 * view with an extra empty argument.
 */
package comm.cchong.Measure.heartrate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class BannerClickListener implements OnClickListener{

	final BannerLoadCallback owner;
	final PopupResult banner;
	
	BannerClickListener(BannerLoadCallback o, PopupResult b){
		owner=o;
		banner=b;
	}
	
	@Override
	public void onClick(View v) {
		if ("ad".equals(banner.type)) {

			Intent i = new Intent(Intent.ACTION_VIEW);
			// Prefixing an empty string turns a null url into the text "null" instead of throwing.
			i.setData(Uri.parse("" + banner.url));
			try {
				owner.activity.startActivity(i);
			} catch (ActivityNotFoundException e) {
				// No installed app handles this link; the tap is ignored.
			}
		} else if ("huodong".equals(banner.type)) {
			NV.o(owner.activity, CommonWebViewActivity40.class, "z5", ("" + banner.url));
		} else if ("gp".equals(banner.type)) {
			try {
				owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + banner.url)));
			} catch (ActivityNotFoundException anfe) {
				// When no store app handles the market link, the same package id is opened as a
				// store web page instead.
				owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + banner.url)));
			}
		} else {
			NV.o(owner.activity, CommonWebViewActivity40.class, ("z5"), (banner.url), ("z6"), "");
		}
	}
	
}
