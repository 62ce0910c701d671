/*
 * Click handler for CCBanner's single-image view. It always reports the first item, the only one
 * shown when just one bitmap loaded.
 */
package comm.cchong.Banner;

import android.view.View;

import java.util.ArrayList;

class DefaultBannerClickListener implements View.OnClickListener {
	final CCBanner banner;
	final ArrayList items;
	
	DefaultBannerClickListener(CCBanner CCBanner, ArrayList arraylist) {
		super();
		banner = CCBanner;
		items = arraylist;
	}

	public void onClick(View view) {
		banner.onBannerClicked((BannerItem)items.get(0)); 
	}
}
