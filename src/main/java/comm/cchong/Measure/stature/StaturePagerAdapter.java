/*
 * Backs the stature activity's ViewPager with three fragments. They are created once and keyed by
 * tab type string, and the TabItem list passed to setItems decides their order and count. Key
 * events can be sent to the page at a given position; only a StatureFragment handles them.
 */
package comm.cchong.Measure.stature;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;

import comm.cchong.BloodAssistant.tab.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class StaturePagerAdapter extends FragmentPagerAdapter {

	private ArrayList<TabItem> items;
	final StatureMeasureActivity activity;
	private Map<String, Fragment> fragments = new HashMap<String, Fragment>();

	public StaturePagerAdapter(StatureMeasureActivity statureMeasureActivity,
			FragmentManager fm) {
		super(fm);
		this.activity = statureMeasureActivity;

		// Register the fragments
		fragments.put("STR_TAB_1", new StatureFragment());
		fragments.put("STR_TAB_2", new WeightDeviceFragment());
		fragments.put("STR_TAB_3", new WeightHandFragment());
	}

	/**
	 * Must be called before the pager asks for getCount or getItem, because items starts out null.
	 */
	public void setItems(ArrayList<TabItem> tabItems) {
		items = tabItems;
	}

	public boolean dispatchKeyToItem(int keyCode, KeyEvent event, int position) {
		// A tab type that matches none of the three registered keys gives null here, and the
		// method then returns false.
		Fragment currentFragment = fragments.get(items.get(position).getType());
		if (currentFragment instanceof StatureFragment) {
			return ((StatureFragment) currentFragment)
					.onKeyDown(keyCode, event);
		}
		return false;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the registered instance, so repeated calls for one tab give the same fragment.
		return fragments.get(items.get(position).getType());
	}
}
