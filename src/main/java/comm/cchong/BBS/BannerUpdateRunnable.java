/*
 * Runs on the UI thread once images are loaded and passes the loader's banner list, with the
 * bitmaps loaded in the same order, to the fragment's _updateBanners.
 */
package comm.cchong.BBS;

import java.util.ArrayList;

class BannerUpdateRunnable implements Runnable {
    final ArrayList bitmaps;
    final BannerImageLoader loader;

    BannerUpdateRunnable(BannerImageLoader loader, ArrayList bitmaps) {
        this.loader = loader;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        this.loader.fragment._updateBanners(this.loader.banners, this.bitmaps);
    }
}
