/*
 * Hosts three measuring pages in a view pager under a row of tab buttons, and keeps the two in
 * step both ways: a button tap moves the pager through TabClickListener, and each page change
 * restyles the buttons in onPageSelected. onContinueCreate builds the tab list and the button
 * array before initView, which needs both, and keeps the screen on while this window shows.
 */
package comm.cchong.Measure.heartrate;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.LockTouchViewPage;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

@ContentView(id = R.layout.fragment_measure_tab2)
public class HeartRateMeasureActivity extends CCSupportNetworkActivity implements ViewPager.OnPageChangeListener {
	@ViewBinding(id = R.id.measure_viewpager)
	protected LockTouchViewPage mViewPager;

	private TextView[] mTabButtons = null;
	protected ArrayList<TabItem> mTabs;

	private int mSelIdx = -1;
	/**
	 * These type keys must match the keys MeasurePagerAdapter uses for its fragment map, since
	 * pages are looked up by them.
	 */
	private final String STR_TAB_1 = "PHONE";
	private final String STR_TAB_2 = "DEVICE";
	private final String STR_TAB_3 = "HAND";

	protected boolean useDefaultActionBar() {
		return false;
	}

	private void initTitleTabs() {
		mTabs = new ArrayList<TabItem>();
		mTabs.add(new TabItem(STR_TAB_1, getResources().getString(R.string.cc_measure_heartrate_activity_tab_1)));
		mTabs.add(new TabItem(STR_TAB_2, getResources().getString(R.string.cc_measure_heartrate_activity_tab_2)));
		mTabs.add(new TabItem(STR_TAB_3, getResources().getString(R.string.cc_measure_heartrate_activity_tab_3)));
	}

	protected void initView() {
		//对内容进行初始化
		MeasurePagerAdapter mAdapter = new MeasurePagerAdapter(this, getSupportFragmentManager());
		mAdapter.setTabs(mTabs);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(this);

		LinearLayout layout = (LinearLayout) this.findViewById(R.id.msg_tabs_layout_tabs);
		for (int i = 0; i < mTabs.size(); i++) {
			TextView btn = (TextView) getLayoutInflater().inflate(R.layout.view_tab_head_second, null);
			// -1 is MATCH_PARENT; with weight 1 every tab button takes an equal share of the row's
			// width.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
			params.weight = 1;
			btn.setText(mTabs.get(i).getName());
			btn.setLayoutParams(params);
			layout.addView(btn);
			mTabButtons[i] = btn;
			btn.setTag(i);
			btn.setOnClickListener(mOnNewsTabClickListener);
		}
		// Called directly because setCurrentItem to the page already showing, such as the default
		// 0, does not fire onPageSelected, so the buttons would not be styled for the first page.
		onPageSelected(0);

		int select = getIntent().getIntExtra("tabID", 0);
		// Only tab indices 0 to 2 from the "tabID" extra are honoured; any other value leaves the
		// first tab showing.
		if (select >= 0 && select < 3) mViewPager.setCurrentItem(select);

		// With three pages, a limit of 2 keeps both other pages alive from any position, so no
		// page's view is dropped when swiping.
		mViewPager.setOffscreenPageLimit(2);
	}

	private View.OnClickListener mOnNewsTabClickListener = new TabClickListener(this);

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initTitleTabs();
		// Must be allocated before initView, which stores each inflated button into it by index.
		mTabButtons = new TextView[mTabs.size()];
		setTitle(getResources().getString(R.string.cc_measure_heartrate_title));
		getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.cc_cardio_base_yuanli), new HeartRateBasedClickListener(this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video, new HelpVideoClickListener(this));
		initView();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The selected button is white and disabled, so tapping the current tab does nothing;
		// every other button is enabled and uses the listview_pressed_bkg colour.
		for (int i = 0; i < mTabButtons.length; i++) {
			if (position == i) {
				mTabButtons[i].setTextColor(getResources().getColor(android.R.color.white));
				mTabButtons[i].setEnabled(false);
			} else {
				mTabButtons[i].setTextColor(getResources().getColor(R.color.listview_pressed_bkg));
				mTabButtons[i].setEnabled(true);
			}
		}
		mSelIdx = position;
	}


}
