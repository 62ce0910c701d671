/*
 * Maps the measurement activity's tabs to fragments. The constructor builds one fragment each for
 * phone, device and hand measurement, keyed by type. Each page returns the fragment whose key
 * matches its tab's type. Only the phone fragment gets a callback, one that stores its results.
 */
package comm.cchong.Measure.oxygen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.chongchong.cardioface.OxygenFragment;

import comm.cchong.BloodAssistant.tab.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class OxygenPagerAdapter extends FragmentPagerAdapter {
    final OxygenMeasureActivity activity;

    public OxygenPagerAdapter(OxygenMeasureActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        OxygenFragment cfp = new OxygenFragment();
        cfp.setCb(new OxygenSyncCallback(this, activity));
        cfp.setMbShowResult(true);
        fragments.put("PHONE", cfp);

        OxygenMeasureDeviceFragment device = new OxygenMeasureDeviceFragment();
        fragments.put("DEVICE", device);

        OxygenMeasureHandFragment hand = new OxygenMeasureHandFragment();
        fragments.put("HAND", hand);
    }

    /**
     * Must be called before the pager asks for its count, since getCount reads the list directly.
     */
    public void setItems(ArrayList<TabItem> items) {
        this.items = items;
    }

    private ArrayList<TabItem> items;
    private Map<String, Fragment> fragments = new HashMap<String, Fragment>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(items.get(arg0).getType());
    }
}
