/*
 * Passes a pager-page click to the banner with the item at that page's padded position, so a
 * padding page reports the item it copies.
 */
package comm.cchong.Banner;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener
{
    final BannerPagerAdapter adapter;
    final int position;

    BannerItemClickListener(BannerPagerAdapter bannerpageradapter, int pos)
    {
        adapter = bannerpageradapter;
        position = pos;
    }

    public void onClick(View view)
    {
        adapter.banner.onBannerClicked((BannerItem)adapter.items.get(position));
    }
}
