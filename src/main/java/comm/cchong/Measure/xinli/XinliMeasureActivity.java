/*
 * Hosts the psychological self-test screen: four tabs in a LockTouchViewPage, with a row of text
 * headers kept in step with the pager. onContinueCreate builds the tab list, allocates mTabButtons
 * to its size and only then calls initView, which fills that array while creating the headers.
 * onPageSelected then colours the selected header. The screen is kept on while the activity is
 * visible, and the action bar gets a video help button.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chongchong.cardioface.BodyWaveFragment;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.LockTouchViewPage;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * 心理自测主页
 */
@ContentView(id = R.layout.fragment_measure_tab2)
public class XinliMeasureActivity extends CCSupportNetworkActivity implements
		ViewPager.OnPageChangeListener {
	@ViewBinding(id = R.id.measure_viewpager)
	protected LockTouchViewPage mViewPager;

	protected ArrayList<TabItem> mTabs;

    /**
     * Allocated in onContinueCreate with one slot per tab, before initView writes into it.
     */
    private TextView[] mTabButtons = null;
    /**
     * Index of the highlighted tab; -1 until the first onPageSelected call.
     */
    private int mSelIdx = -1;

	private final String STR_TAB_1 = "STR_TAB_1";
	private final String STR_TAB_2 = "STR_TAB_2";
	private final String STR_TAB_3 = "STR_TAB_3";
	private final String STR_TAB_4 = "STR_TAB_4";

	protected boolean useDefaultActionBar()
	{
		return false;
	}

	private void initTitleTabs() {
		mTabs = new ArrayList<TabItem>();
		mTabs.add(new TabItem(STR_TAB_1, getResources().getString(
				R.string.cc_data_emo)));
		mTabs.add(new TabItem(STR_TAB_2, getResources().getString(
				R.string.cc_measure_xinli_tab_2)));
		mTabs.add(new TabItem(STR_TAB_3, getResources().getString(
				R.string.cc_measure_xinli_tab_3)));
        // The fourth tab's label depends on the app language, but its key stays STR_TAB_4.
        if(BloodApp.getInstance().isLanguageCN()) {
            mTabs.add(new TabItem(STR_TAB_4, getResources().getString(
                    R.string.cc_measure_xinli_tab_4)));
        } else {
            mTabs.add(new TabItem(STR_TAB_4, getResources().getString(
                    R.string.cc_measure_xinli_tab_1)));
        }
	}

    /**
     * Shared by every tab header; each header carries its position as its tag, so one listener
     * serves them all.
     */
    private View.OnClickListener mOnNewsTabClickListener = new TabClickListener(this);

	protected void initView() {

		ResultPagerAdapter adapter = new ResultPagerAdapter(this,
				getSupportFragmentManager());
		adapter.setItems(mTabs);
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(this);

		LinearLayout ly = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
		for (int i = 0; i < mTabs.size(); i++) {
			TextView t = (TextView) getLayoutInflater().inflate(
					R.layout.view_tab_head_second, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.weight = 1.0f;
			t.setText(mTabs.get(i).getName());
			t.setLayoutParams(params);
			ly.addView(t);
			mTabButtons[i] = t;
			t.setTag(i);
			t.setOnClickListener(mOnNewsTabClickListener);
		}

		// Called directly because the pager does not notify its listener for the initial page, so
		// the first header would otherwise stay unhighlighted.
		onPageSelected(0);

		int tabID = getIntent().getIntExtra("tabID", 0);
		// Only indexes 0 to 3 from the tabID extra are accepted, matching the four tabs; anything
		// else leaves the first page shown.
		if (tabID >= 0 && tabID < 4) {
			mViewPager.setCurrentItem(tabID);
		}

		// With four pages, a limit of 3 keeps every page's fragment alive while another page is
		// shown.
		mViewPager.setOffscreenPageLimit(3);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		// Keep screen on
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		initTitleTabs();
		
		// Must precede initView, which stores each header into this array by index.
		mTabButtons = new TextView[mTabs.size()];
		
		setTitle(getResources().getString(R.string.cc_measure_xinli_title));

		initView();
		
	    getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video, new EmoHelpClickListener(this));
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int idx) {

		// The selected header turns white and is disabled, so tapping it again fires nothing. The
		// others use the pressed background colour and stay clickable.
		for (int i = 0; i < mTabButtons.length; i++) {
			if (idx == i) {
                mTabButtons[i].setTextColor(getResources().getColor(android.R.color.white));
                mTabButtons[i].setEnabled(false);
            } else {
                mTabButtons[i].setTextColor(getResources().getColor(R.color.listview_pressed_bkg));
                mTabButtons[i].setEnabled(true);
			}
		}

        mSelIdx = idx;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
	
	BodyWaveFragment fragment;
}
