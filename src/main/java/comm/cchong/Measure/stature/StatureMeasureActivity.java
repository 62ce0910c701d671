/*
 * Hosts three pages in a view pager (height, weight and BMI) with a row of tab labels built in
 * code, and passes each key press to the current page before the default handling.
 */
package comm.cchong.Measure.stature;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.LockTouchViewPage;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * Stature and weight: height by GPS altitude, weight from a scale, BMI from values picked by hand.
 * The keys go to the current page.
 */
@ContentView(id = R.layout.fragment_measure_tab2)
public class StatureMeasureActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.measure_viewpager)
	LockTouchViewPage mViewPager;

	private StaturePagerAdapter mAdapter;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_data_bmi));
		ArrayList<TabItem> tabs = new ArrayList<TabItem>();
		tabs.add(new TabItem("STR_TAB_1", getString(R.string.cc_data_height)));
		tabs.add(new TabItem("STR_TAB_2", getString(R.string.cc_data_weight)));
		tabs.add(new TabItem("STR_TAB_3", getString(R.string.bmi_calc)));
		mAdapter = new StaturePagerAdapter(this, getSupportFragmentManager());
		mAdapter.setItems(tabs);
		mViewPager.setAdapter(mAdapter);
		LinearLayout bar = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
		for (int i = 0; i < tabs.size(); i++) {
			TextView tab = (TextView) getLayoutInflater().inflate(R.layout.view_tab_head_second, null);
			tab.setText(tabs.get(i).getName());
			tab.setTextColor(getResources().getColor(android.R.color.white));
			// The tag carries the page index for the click listener. Width 0 with weight 1 splits
			// the bar evenly among the labels.
			tab.setTag(i);
			tab.setOnClickListener(new TabClickListener(this));
			bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The || short-circuits, so super.onKeyDown runs only when the current page returns false.
		// A page that takes a key keeps it from the activity's default handling.
		return mAdapter.dispatchKeyToItem(keyCode, event, mViewPager.getCurrentItem()) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean useDefaultActionBar() {
		return false;
	}
}
