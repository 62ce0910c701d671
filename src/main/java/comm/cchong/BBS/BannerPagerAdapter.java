/*
 * Page source for the looping banner pager. It keeps bitmaps and banners padded with a copy of the
 * last item at the front and the first at the end, and builds one full-size ImageView per page
 * whose click reports the banner at that page.
 */
package comm.cchong.BBS;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import comm.cchong.Banner.BannerItem;

class BannerPagerAdapter extends PagerAdapter {
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    ArrayList<BannerItem> banners;
    final BBSHomeListFragment fragment;

    // the last item is copied to the front and the first to the end so the pager can loop
    BannerPagerAdapter(BBSHomeListFragment fragment, ArrayList bannerList, ArrayList bitmapList) {
        this.fragment = fragment;
        // Both lists must be non-empty, because get(size - 1) on an empty list throws. They must
        // also have equal length, so that page i's bitmap and banner match.
        this.bitmaps.add((Bitmap) bitmapList.get(bitmapList.size() - 1));
        this.bitmaps.addAll(bitmapList);
        this.bitmaps.add((Bitmap) bitmapList.get(0));
        this.banners = new ArrayList<>();
        this.banners.add((BannerItem) bannerList.get(bannerList.size() - 1));
        this.banners.addAll(bannerList);
        this.banners.add((BannerItem) bannerList.get(0));
    }

    /**
     * Page 1 holds the real first banner.
     */
    public int getStartPosition() {
        return 1;
    }

    /**
     * With three banners the padded list has five entries, so the real last banner sits at 5 - 2 =
     * 3.
     */
    public int getLastPosition() {
        return this.bitmaps.size() - 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page object returned by instantiateItem is the view itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.bitmaps.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView banner = new ImageView(container.getContext());
        banner.setImageBitmap(this.bitmaps.get(position));
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        banner.setOnClickListener(new BannerItemClickListener(this, position));
        // -1 is MATCH_PARENT for both width and height, so the image fills the page.
        container.addView(banner, -1, -1);
        return banner;
    }
}
