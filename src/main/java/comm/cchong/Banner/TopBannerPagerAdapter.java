/*
 * Supplies CCTopBanner's pager pages from parallel item and bitmap lists. Each list gets a copy of
 * its last entry in front and of its first entry at the end. Every page is a stretched ImageView
 * whose click reports its item. The wrap listener relies on these two padding pages to loop.
 */
package comm.cchong.Banner;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

class TopBannerPagerAdapter extends PagerAdapter
{
    final CCTopBanner banner;
    private ArrayList<Bitmap> bitmaps;
    ArrayList<BannerItem> items;

    /**
     * Both lists must be non-empty and equal in length, or get throws or indexes mismatch. Bitmaps
     * a, b become b, a, b, a.
     */
    TopBannerPagerAdapter(CCTopBanner CCBanner, ArrayList arraylist, ArrayList arraylist1)
    {
        super();
        bitmaps = new ArrayList();
        banner = CCBanner;
        // Pad both ends with a copy of the opposite end so paging can wrap around.
        bitmaps.add((Bitmap)arraylist1.get(-1 + arraylist1.size()));
        bitmaps.addAll(arraylist1);
        bitmaps.add((Bitmap)arraylist1.get(0));
        items = new ArrayList();
        items.add((BannerItem)arraylist.get(-1 + arraylist.size()));
        items.addAll(arraylist);
        items.add((BannerItem)arraylist.get(0));
    }

    public int getFirstPosition()
    {
        return 1;
    }

    public int getLastPosition()
    {
        // For the four padded pages of two images this is 2, the last real page.
        return -2 + bitmaps.size();
    }

    public void destroyItem(ViewGroup viewgroup, int position, Object obj)
    {
        viewgroup.removeView((View)obj);
    }

    public int getCount()
    {
        return bitmaps.size();
    }

    public Object instantiateItem(ViewGroup viewgroup, int position)
    {
        ImageView imageview = new ImageView(viewgroup.getContext());
        imageview.setImageBitmap((Bitmap)bitmaps.get(position));
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        imageview.setOnClickListener(new TopBannerItemClickListener(this, position));
        viewgroup.addView(imageview, -1, -1);
        return imageview;
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
