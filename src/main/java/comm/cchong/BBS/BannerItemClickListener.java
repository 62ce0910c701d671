/*
 * Click handler for one pager page. It looks up the banner at its page position in the adapter's
 * padded list, so a wrap-around copy reports the real banner it duplicates.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.Banner.BannerItem;

class BannerItemClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerItemClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.onBannerClicked((BannerItem) this.adapter.banners.get(this.position));
    }
}
