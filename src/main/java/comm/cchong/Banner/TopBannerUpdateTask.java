/*
 * Runs on the UI thread with the loader's items and bitmaps and passes both to the banner's
 * _updateBanners.
 */
package comm.cchong.Banner;

import java.util.ArrayList;

class TopBannerUpdateTask implements Runnable
{
    final TopBannerLoadTask loader;
    final ArrayList bitmaps;

    TopBannerUpdateTask(TopBannerLoadTask bannerloadtask, ArrayList arraylist)
    {
        loader = bannerloadtask;
        bitmaps = arraylist;
    }

    public void run()
    {
        loader.banner._updateBanners(loader.items, bitmaps);
    }
}
