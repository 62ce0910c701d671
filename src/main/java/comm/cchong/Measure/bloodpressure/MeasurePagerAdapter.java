/*
 * Builds the three measurement pages of BloodPressureMeasureActivity once, in the constructor, and
 * maps them by the tab types "PHONE", "DEVICE" and "HAND". The tab list passed to setItems then
 * sets their order and count. The phone page is a BloodPressureFragment stored on
 * activity.fragment, wired to PagerMeasureCallback and given the calibration string kept under
 * "cc3". Which device page class is used depends on whether the app language is Chinese.
 */
package comm.cchong.Measure.bloodpressure;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.chongchong.cardioface.BloodPressureFragment;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MeasurePagerAdapter extends FragmentPagerAdapter{

	private ArrayList<TabItem> items;
	private Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	final BloodPressureMeasureActivity activity;
	
	public MeasurePagerAdapter(BloodPressureMeasureActivity activity,FragmentManager fm) {
		super(fm);
		this.activity = activity;
	
		activity.fragment = new BloodPressureFragment();
		activity.fragment.setCb(new PagerMeasureCallback(this, activity));
		
		activity.fragment.setShowResult(true);
		// "cc3" is written by BloodPressureBTFixListener in calibration mode. It defaults to an
		// empty string when nothing has been saved.
		activity.fragment.setFixStr(PreferenceUtils.get(activity, "cc3", ""));
		// The calibration display is switched off when the language is not Chinese.
		if (!BloodApp.getInstance().isLanguageCN()) {
			activity.fragment.setFixShow(false);
		}
		fragments.put("PHONE", activity.fragment);
		if (BloodApp.getInstance().isLanguageCN()) {
			fragments.put("DEVICE", new BloodPressureDeviceMeasureFragment2());
		} else {
			fragments.put("DEVICE", new BloodPressureDeviceMeasureFragment());
		}
		fragments.put("HAND", new BloodPressureHandMeasureFragment());
	}
	
	public void setItems(ArrayList<TabItem> items) {
		this.items = items;
	}
	
	/**
	 * Only the phone page can handle back here; every other page type returns false.
	 */
	public boolean onBackPressedAt(int index) {
		Fragment fragment = fragments.get(items.get(index).getType());
		if ( fragment instanceof BloodPressureFragment ) {
			
			return ( (BloodPressureFragment) fragment ).onBackPressedFragment();
			
		}
		
		return false;
	}
	
	@Override
	public int getCount() {
		// setItems has to be called before the pager asks for its count or items, because items
		// starts out null.
		return this.items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// A tab type that is not in the map yields null here.
		return fragments.get(items.get(position).getType());
	}
}
