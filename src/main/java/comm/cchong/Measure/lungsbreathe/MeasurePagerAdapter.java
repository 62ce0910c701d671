/*
 * Builds a new fragment for each position from the type of the tab at that index. "HAND" gets the
 * hand-input fragment, and every other type gets the blow fragment with its result screen switched
 * on. setTabs must be called before the pager asks for a count, because mTabs starts as null.
 */
package comm.cchong.Measure.lungsbreathe;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import comm.cchong.BloodAssistant.tab.TabItem;

import java.util.ArrayList;

/**
 * The lung capacity pages: "PHONE" blows into the microphone, "HAND" types the value in.
 */
class MeasurePagerAdapter extends FragmentPagerAdapter {
    final LungsBreatheMeasureActivity activity;
    private ArrayList<TabItem> mTabs;

    MeasurePagerAdapter(LungsBreatheMeasureActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    void setTabs(ArrayList<TabItem> tabs) {
        mTabs = tabs;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        if ("HAND".equals(mTabs.get(position).getType())) {
            return new LungsBreatheMeasureHandFragment();
        }
        LungsBreatheFragment fragment = new LungsBreatheFragment();
        fragment.setMbShowResult(true);
        return fragment;
    }
}
