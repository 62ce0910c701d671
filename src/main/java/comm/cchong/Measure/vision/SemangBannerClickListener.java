/*
 * Handles taps on the banner loaded for the semang result screen, choosing an action from the
 * banner's type string and using its url field.
 */
package comm.cchong.Measure.vision;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

class SemangBannerClickListener implements OnClickListener {

	final private SemangBannerLoadCallback parent;
	final private PopupResult banner;
	
	SemangBannerClickListener(SemangBannerLoadCallback parent, PopupResult banner) {
		this.parent = parent;
		this.banner = banner;
	}
	
	@Override
	public void onClick(View v) {
		// For "ad", the url is opened with a generic view intent. Concatenating with "" turns a
		// null url into the text "null" instead of passing null to Uri.parse.
		if ("ad".equals(banner.type))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("" + banner.url));
			try
			{
				parent.activity.startActivity(intent);
			}
			catch (ActivityNotFoundException anfe)
			{
				// No installed app handles this link; the tap is ignored.
			}
		}
		else if ("huodong".equals(banner.type))
		{
			// For "huodong", the url is passed under "z5" to NV.o with no further arguments.
			NV.o(parent.activity, CommonWebViewActivity40.class, "z5", ""
					+ banner.url);
		}
		else if ("gp".equals(banner.type))
		{
			try
			{
				// For "gp", the url field holds a package id. The market scheme is tried first,
				// and when no app handles it the same id is opened as a web store page.
				parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ banner.url)));
			}
			catch (ActivityNotFoundException anfe)
			{
				parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ banner.url)));
			}
		}
		else
		{
			// Any other type, including a null type, ends up here.
			NV.o(parent.activity, CommonWebViewActivity40.class, "z5",
					banner.url, "z6", "");
		}
	}
}
