/*
 * Supplies the three measuring fragments to the view pager, ordered by the tab list the activity
 * sets. All fragments are created once in the constructor and kept in a map keyed by tab type; the
 * phone fragment is wired to PagerResultCallback so each reading is stored without leaving the
 * screen.
 */
package comm.cchong.Measure.heartrate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.chongchong.cardioface.HeartRateFragment;

import comm.cchong.BloodAssistant.tab.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MeasurePagerAdapter extends FragmentPagerAdapter {
    final HeartRateMeasureActivity activity;

    private Map<String, Fragment> fragments = new HashMap<String, Fragment>();

    private ArrayList<TabItem> tabs;

    public void setTabs(ArrayList<TabItem> tabs) {
        this.tabs = tabs;
    }

    public MeasurePagerAdapter(HeartRateMeasureActivity act, FragmentManager fm) {
        super(fm);
        activity = act;

        HeartRateFragment measurePulse = new HeartRateFragment();
        measurePulse.setCb(new PagerResultCallback(this, activity));
        measurePulse.setMbShowResult(true);
        fragments.put("PHONE", measurePulse);
        fragments.put("DEVICE", new HeartRateMeasureDeviceFragment());
        fragments.put("HAND", new HeartRateMeasureHandFragment());
    }

    @Override
    public int getCount() {
        // setTabs must be called before the adapter is attached to a pager, since the count comes
        // from the tab list.
        return tabs.size();
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {
        return fragments.get(tabs.get(i).getType());
    }
}
