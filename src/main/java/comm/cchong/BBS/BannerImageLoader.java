/*
 * Loads every banner image in list order, so bitmap i belongs to banner i. It then posts the
 * bitmaps and the same banner list to the UI thread through BannerUpdateRunnable.
 */
package comm.cchong.BBS;

import android.app.Activity;

import java.util.ArrayList;

import comm.cchong.Common.Image.ImageLoader;
import comm.cchong.Banner.BannerItem;

class BannerImageLoader implements Runnable {
    final ArrayList banners;
    final BBSHomeListFragment fragment;

    BannerImageLoader(BBSHomeListFragment fragment, ArrayList banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void run() {
        ArrayList bmps = new ArrayList<>();
        for (int i = 0; i < this.banners.size(); i++) {
            bmps.add(ImageLoader.getInstance(this.fragment.getActivity()).syncLoadImage(((BannerItem) this.banners.get(i)).image));
        }
        Activity activity = this.fragment.getActivity();
        // If the fragment has been detached by the time loading ends, the loaded bitmaps are
        // dropped.
        if (activity != null) {
            activity.runOnUiThread(new BannerUpdateRunnable(this, bmps));
        }
    }
}
