/*
 * Pager adapter for the main screen's tabs. At construction it creates one fragment per tab type
 * and stores them in a map keyed by type. setTabs supplies the ordered tab list. The list's size
 * is the page count, and the type at each position picks the fragment for that page.
 */
package comm.cchong.MainPage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import comm.cchong.BBS.BBSIndexFragment;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.DataRecorder.DataRecorderFragment;
import comm.cchong.HealthPlan.HealthPlanFragment3;
import comm.cchong.Measure.MeasureMenuFragment;
import comm.cchong.PersonCenter.UserCenterFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MainPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<TabItem> tabs;
    final MainActivity activity;
    /**
     * Keys are "measure", "data", "healthplan", "forum" and "usercenter". A tab whose type matches
     * none of them makes getItem return null.
     */
    public Map<String, Fragment> fragments = new HashMap<>();

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        // Each fragment is created once here and reused for the adapter's whole life.
        this.fragments.put("measure", new MeasureMenuFragment());
        this.fragments.put("data", new DataRecorderFragment());
        this.fragments.put("healthplan", new HealthPlanFragment3());
        this.fragments.put("forum", new BBSIndexFragment());
        this.fragments.put("usercenter", new UserCenterFragment());
    }

    /**
     * Must be called before the pager asks for the count, because getCount reads this list
     * directly.
     */
    public void setTabs(ArrayList<TabItem> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Example: with tabs [measure, forum], position 1 looks up "forum" and returns the
        // BBSIndexFragment.
        return this.fragments.get(this.tabs.get(i).getType());
    }
}
