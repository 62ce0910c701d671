/*
 * Three-tab measuring screen: a LockTouchViewPage fed by MeasurePagerAdapter with the camera,
 * meter and hand tabs, plus a row of tab labels built in code. Label clicks go to
 * TabClickListener. Page changes come back to onPageSelected, which recolours the labels. The back
 * key is first offered to the current page through the adapter. The window keeps the screen on
 * while this activity is shown.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chongchong.cardioface.BloodPressureFragment;

import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.LockTouchViewPage;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * Blood pressure by camera, by Bluetooth meter or by hand, one tab each; extra "tabID" opens a tab.
 */
@ContentView(id = R.layout.fragment_measure_tab2)
public class BloodPressureMeasureActivity extends CCSupportNetworkActivity implements ViewPager.OnPageChangeListener {
	@ViewBinding(id = R.id.measure_viewpager)
	protected LockTouchViewPage mViewPager;

	BloodPressureFragment fragment;
	private MeasurePagerAdapter mAdapter;
	private ArrayList<TabItem> mTabs;
	private TextView[] mTabButtons;

	protected boolean useDefaultActionBar() {
		return false;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setTitle(getString(R.string.cc_measure_bloodpress_title));
		getCCSupportActionBar().setNaviBtn(getString(R.string.cc_cardio_base_yuanli), new HeartRateClickListener(this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video, new HelpVideoClickListener(this));

		mTabs = new ArrayList<TabItem>();
		mTabs.add(new TabItem("PHONE", getString(R.string.cc_measure_bloodpress_activity_tab_1)));
		mTabs.add(new TabItem("DEVICE", getString(R.string.cc_measure_bloodpress_activity_tab_2)));
		mTabs.add(new TabItem("HAND", getString(R.string.cc_measure_bloodpress_activity_tab_3)));
		mAdapter = new MeasurePagerAdapter(this, getSupportFragmentManager());
		mAdapter.setItems(mTabs);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(this);

		LinearLayout layout = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
		// One label is inflated per TabItem, in the same order, so each label's tag is its page
		// index.
		mTabButtons = new TextView[mTabs.size()];
		View.OnClickListener tabClick = new TabClickListener(this);
		for (int i = 0; i < mTabs.size(); i++) {
			TextView btn = (TextView) getLayoutInflater().inflate(R.layout.view_tab_head_second, null);
			// -1, -1 mean MATCH_PARENT; with weight 1, each label takes an equal share of the row.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
			params.weight = 1;
			btn.setText(mTabs.get(i).getName());
			btn.setLayoutParams(params);
			btn.setTag(i);
			btn.setOnClickListener(tabClick);
			layout.addView(btn);
			mTabButtons[i] = btn;
		}
		// Colours the labels for page 0 at once. setCurrentItem below fires onPageSelected only
		// when the page actually changes, so it does not fire for tabID 0.
		onPageSelected(0);
		int select = getIntent().getIntExtra("tabID", 0);
		// An out-of-range tabID, such as 3 or -1, leaves the first tab shown.
		if (select >= 0 && select < mTabs.size()) mViewPager.setCurrentItem(select);
		// A limit of 2 keeps both other pages out of three alive, so switching tabs does not
		// destroy a page's fragment.
		mViewPager.setOffscreenPageLimit(2);
	}

	@Override
	public void onBackPressed() {
		// A true result from the adapter consumes the key; otherwise the default back action runs.
		if (!mAdapter.onBackPressedAt(mViewPager.getCurrentItem())) {
			super.onBackPressed();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < mTabButtons.length; i++) {
			mTabButtons[i].setTextColor(getResources().getColor(position == i ? android.R.color.white : R.color.listview_pressed_bkg));
			// The shown tab's label is white and disabled, so clicking it again does nothing. The
			// other labels use the pressed colour and stay clickable.
			mTabButtons[i].setEnabled(position != i);
		}
	}
}
