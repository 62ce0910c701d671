/*
 * Forwards a click to the fragment's onBannerClicked with the first item of the banner list it was
 * given, whichever view was tapped.
 */
package comm.cchong.BBS;

import android.view.View;

import java.util.ArrayList;

import comm.cchong.Banner.BannerItem;

class BannerClickListener implements View.OnClickListener {
    final ArrayList banners;
    final BBSHomeListFragment fragment;

    BannerClickListener(BBSHomeListFragment fragment, ArrayList banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onClick(View v) {
        // get(0) needs a non-empty list.
        this.fragment.onBannerClicked((BannerItem) this.banners.get(0));
    }
}
