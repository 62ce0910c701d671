/*
 * Keeps the looping pager in step with the real images. When a scroll settles on a padding page,
 * it jumps to the real page that the padding page copies. On each selection it moves the dot
 * indicator.
 */
package comm.cchong.Banner;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class BannerPageChangeListener implements OnPageChangeListener
{
    final CCBanner banner;
    final BannerPagerAdapter adapter;

    BannerPageChangeListener(CCBanner CCBanner, BannerPagerAdapter bannerpageradapter)
    {
        super();
        banner = CCBanner;
        adapter = bannerpageradapter;
    }

    // Maps the padding pages at either end to the real page they duplicate.
    private int getWrappedPage()
    {
        // With three images the pages are 0 to 4: page 0 maps to 3, page 4 maps to 1, and the
        // others stay.
        int position = banner.mBannerPager.getCurrentItem();
        if(position == 0)
            position = adapter.getLastPosition();
        else if(position == adapter.getCount() - 1)
            position = adapter.getFirstPosition();
        return position;
    }

    public void onPageScrollStateChanged(int state)
    {
        // The jump is not animated, and both pages show the same bitmap.
        if(state == ViewPager.SCROLL_STATE_IDLE)
            banner.mBannerPager.setCurrentItem(getWrappedPage(), false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    public void onPageSelected(int position)
    {
        // Page 1 lights dot 0 and page 3 lights dot 2.
        banner.mBannerDotView.setPosition(getWrappedPage() - 1);
    }
}
