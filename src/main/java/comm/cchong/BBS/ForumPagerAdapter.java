/*
 * Supplies the fragments for the forum tabs. Five fragments are created once, keyed "DISCOVER",
 * "FORUM", "NEWS", "VIDEO" and "FOODS", and each tab position returns the fragment whose key
 * equals that TabItem's type.
 */
package comm.cchong.BBS;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import comm.cchong.BBS.News.NewsListFragment;
import comm.cchong.BBS.Video.VideoListFragment;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.PersonCenter.UserPage.MyNoticeTimelineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ForumPagerAdapter extends FragmentStatePagerAdapter {
    public Map<String, Fragment> fragments = new HashMap<>();
    private ArrayList<TabItem> items;
    final BBSIndexFragment owner;

    public ForumPagerAdapter(BBSIndexFragment owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
        this.fragments.put("DISCOVER", new MyNoticeTimelineFragment());
        this.fragments.put("FORUM", new BBSHomeListFragment());
        this.fragments.put("NEWS", new NewsListFragment());
        this.fragments.put("VIDEO", new VideoListFragment());
        // FOODS uses a second NewsListFragment switched into food mode.
        NewsListFragment foodFragment = new NewsListFragment();
        foodFragment.setFoodMode(true);
        this.fragments.put("FOODS", foodFragment);
    }

    public void setItems(ArrayList<TabItem> items) {
        this.items = items;
    }

    /**
     * setItems must have been called first, because items starts out null.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is returned every time for a given type, and a type outside the five
        // keys gives null.
        return this.fragments.get(this.items.get(position).getType());
    }
}
