/*
 * Supplies the vision measure pager with one fragment per tab, looking up each tab's fragment by
 * the tab item's type string.
 */
package comm.cchong.Measure.vision;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import comm.cchong.BloodAssistant.tab.TabItem;

/**
 * 测量界面Pager
 *
 */
class MeasurePagerAdapter extends FragmentPagerAdapter {
	
	final private VisionMeasureActivity activity;
	
	private ArrayList<TabItem> items;
	/**
	 * Filled once per adapter with five fixed keys. A tab whose getType() matches none of them
	 * makes getItem return null.
	 */
	private Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	
	public MeasurePagerAdapter(VisionMeasureActivity activity, FragmentManager fm) {
		super(fm);
		
		this.activity = activity;
		
		fragments.put("VISION_TABLE", new VisionTableFragment());
		fragments.put("VISION_VALUE", new VisionValueFragment());
		fragments.put("VISION_SEMANG", new VisionSemangFragment());
		fragments.put("VISION_SANGUANG", new VisionSeruoFragment());
		fragments.put("VISION_COLOR_GAME", new VisionColorGameFragment());
	}
	
	/**
	 * Must be called before the pager asks for a count, because getCount reads items.size()
	 * directly.
	 */
	public void setItems(ArrayList<TabItem> items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int i) {
		// Position i picks the TabItem, and its type selects the pre-built fragment, so two tabs
		// of the same type would share one instance.
		return fragments.get(items.get(i).getType());
	}
}
