/*
 * Serves the breath-rate measure pager. The constructor builds the three fragments once and keeps
 * them in a map, and getItem looks each one up by the type of the tab at that position. setTabs
 * must run before the pager calls getCount or getItem, because tabs starts as null. A tab type
 * that is missing from the map makes getItem return null.
 */
package comm.cchong.Measure.breatheRate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.chongchong.cardioface.BreathRateCardioFragment;

import comm.cchong.BloodAssistant.tab.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The breath-rate pages, keyed "PPG" (camera), "VOICE" (microphone) and "HAND". */
class TabPagerAdapter extends FragmentPagerAdapter {
	final BreathRateMeasureActivity activity;
	private Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	private ArrayList<TabItem> tabs;

	TabPagerAdapter(BreathRateMeasureActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		BreathRateCardioFragment cardio = new BreathRateCardioFragment();
		// Only the camera page gets a callback and the show-result flag, while the sound and hand
		// pages are plain new instances.
		cardio.setCb(new CardioCallback(activity));
		cardio.setMbShowResult(true);
		fragments.put("PPG", cardio);
		fragments.put("VOICE", new BreathRateSoundFragment());
		fragments.put("HAND", new BreathRateMeasureHandFragment());
	}

	void setTabs(ArrayList<TabItem> tabs) {
		this.tabs = tabs;
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(tabs.get(position).getType());
	}
}
