/*
 * Scroller that CCBanner puts into its ViewPager by reflection. It replaces whatever duration the
 * pager asks for with 1000 ms, so programmatic page turns run at one fixed pace.
 */
package comm.cchong.Banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

class BannerScroller extends Scroller
{
    final CCBanner banner;

    public BannerScroller(CCBanner CCBanner, Context context)
    {
        super(context);
        banner = CCBanner;
    }

    public BannerScroller(CCBanner CCBanner, Context context, Interpolator interpolator)
    {
        super(context, interpolator);
        banner = CCBanner;
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        super.startScroll(startX, startY, dx, dy, 1000);
    }
}
