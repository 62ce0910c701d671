/*
 * Supplies the measurement screen's ViewPager with four fragments, built once in the constructor
 * and stored under the tab type keys "STR_TAB_1" to "STR_TAB_4". Which of them appear, and in what
 * order, comes from the TabItem list given to setItems, because getItem looks each fragment up by
 * the item's type. The first fragment is also kept on the activity as its fragment field, and the
 * fourth depends on whether BloodApp reports isLanguageCN.
 */
package comm.cchong.Measure.xinli;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.chongchong.cardioface.BodyWaveFragment;
import com.chongchong.cardioface.WidgetHeartrateFaceFragment;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ResultPagerAdapter extends FragmentPagerAdapter {

    final XinliMeasureActivity activity;
    private Map<String, Fragment> fragments = new HashMap<>();
    private ArrayList<TabItem> items;

    /**
     * Must be called before the pager asks for getCount or getItem, since both read items and the
     * field starts null.
     */
    public void setItems(ArrayList<TabItem> items) {
        this.items = items;
    }

    public ResultPagerAdapter(XinliMeasureActivity xinliMeasureActivity, FragmentManager fm) {
        super(fm);
        activity = xinliMeasureActivity;
        activity.fragment = new BodyWaveFragment();
        activity.fragment.setCb(new MeasureCardioCallback(this, activity));
        activity.fragment.setShowResult(true);
        activity.fragment.setEmokitMode(BloodApp.getInstance().isLanguageCN());
        activity.fragment.setFixStr(PreferenceUtils.get(activity, "cc3", ""));
        if (!BloodApp.getInstance().isLanguageCN()) {
            activity.fragment.setFixShow(false);
        }
        // getItem finds this fragment only for a TabItem whose type is exactly this string.
        fragments.put("STR_TAB_1", activity.fragment);

        XinliYiyuzhengFragment yiyuzhengFragment = new XinliYiyuzhengFragment();
        yiyuzhengFragment.setMbShowResult(true);
        fragments.put("STR_TAB_2", yiyuzhengFragment);

        XinliZibizhengFragment zibizhengFragment = new XinliZibizhengFragment();
        zibizhengFragment.setMbShowResult(true);
        fragments.put("STR_TAB_3", zibizhengFragment);

        if (BloodApp.getInstance().isLanguageCN()) {
            fragments.put("STR_TAB_4", new XinliCommenListFragment());
        } else {
            WidgetHeartrateFaceFragment fragment = new WidgetHeartrateFaceFragment();
            fragment.setCb(new WidgetCardioCallback(this, activity));
            fragment.setMbShowResult(true);
            fragments.put("STR_TAB_4", fragment);
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(items.get(i).getType());
    }
}
