/*
 * Handles a tap on a title advertisement by choosing a target from the item's Type. An "app" item
 * goes to the store listing for the package id held in Url, and a "web" item opens Url directly.
 * Both branches first pass Content to the fragment's showAdWhenGoto. Any other Type, including
 * null, does nothing.
 */
package comm.cchong.Measure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.data.model.TitleAdItem;

class AdClickListener implements View.OnClickListener {

	final MeasureMenuFragment fragment;
	final TitleAdItem adItem;

	AdClickListener(MeasureMenuFragment fragment, TitleAdItem adItem) {
		this.fragment = fragment;
		this.adItem = adItem;
	}

	@Override
	public void onClick(View v) {
		if ("app".equals(adItem.Type)) {
			fragment.showAdWhenGoto(adItem.Content);
			try {
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adItem.Url)));
			} catch (ActivityNotFoundException e) {
				// Reached only when no activity handles market: links, so the same id is opened as
				// a web store page instead.
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=" + adItem.Url)));
			}
		} else if ("web".equals(adItem.Type)) {
			fragment.showAdWhenGoto(adItem.Content);
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.Url)));
		}
	}
}
