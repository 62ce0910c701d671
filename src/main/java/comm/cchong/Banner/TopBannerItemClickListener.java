/*
 * Reports a click on one CCTopBanner pager page with the item at that page's padded index, so the
 * end copies report their duplicated item.
 */
package comm.cchong.Banner;

import android.view.View;

class TopBannerItemClickListener implements View.OnClickListener
{
    final TopBannerPagerAdapter adapter;
    final int position;

    TopBannerItemClickListener(TopBannerPagerAdapter bannerpageradapter, int pos)
    {
        adapter = bannerpageradapter;
        position = pos;
    }

    public void onClick(View view)
    {
        adapter.banner.onBannerClicked((BannerItem)adapter.items.get(position));
    }
}
