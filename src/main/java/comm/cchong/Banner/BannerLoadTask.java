/*
 * Runs on the thread started by CCBanner.updateBanners and loads each item's image synchronously.
 * It then posts the bitmaps to the UI thread for _updateBanners.
 */
package comm.cchong.Banner;

import android.app.Activity;

import comm.cchong.Common.Image.ImageLoader;

import java.util.ArrayList;

class BannerLoadTask implements Runnable
{
    final CCBanner banner;
    final ArrayList items;

    BannerLoadTask(CCBanner banner, ArrayList arraylist)
    {
        super();
        this.banner = banner;
        items = arraylist;
    }

    public void run()
    {
        ArrayList arraylist = new ArrayList();
        // Images load in item order, so bitmap i pairs with item i.
        for(int i = 0; i < items.size(); i++)
            arraylist.add(ImageLoader.getInstance(banner.getActivity()).syncLoadImage(((BannerItem)items.get(i)).image));

        // If the fragment is detached by now, the loaded bitmaps are dropped.
        Activity activity = banner.getActivity();
        if(activity != null)
            activity.runOnUiThread(new BannerUpdateTask(this, arraylist));
    }
}
