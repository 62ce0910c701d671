/*
 * Keeps the padded banner pager looping. Once a swipe settles on a wrap-around copy, it jumps
 * without animation to the real page that copy duplicates, and each selection moves the dot
 * indicator to the matching zero-based banner index.
 */
package comm.cchong.BBS;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerPagerAdapter adapter;
    final BBSHomeListFragment fragment;

    BannerPageChangeListener(BBSHomeListFragment fragment, BannerPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0 is ViewPager.SCROLL_STATE_IDLE, so the jump waits until the scroll has settled.
        if (state == 0) {
            this.fragment.mBannerPager.setCurrentItem(getLoopIndex(), false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With three banners the pages are 0 to 4: landing on page 3 gives dot 2, and page 4 maps
        // to page 1, giving dot 0.
        this.fragment.mBannerDotView.setPosition(getLoopIndex() - 1);
    }

    // maps the wrap-around copies at both ends onto the real pages
    private int getLoopIndex() {
        // Reads the pager's current item rather than any position passed to the callbacks.
        int position = this.fragment.mBannerPager.getCurrentItem();
        if (position == 0) {
            return this.adapter.getLastPosition();
        }
        if (position == this.adapter.getCount() - 1) {
            return this.adapter.getStartPosition();
        }
        return position;
    }
}
