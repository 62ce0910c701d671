/*
 * Builds a three-page measuring screen whose pages come from TabPagerAdapter, with a row of text
 * headers kept in step with the pager. onContinueCreate fills the tab list, sizes mTabButtons from
 * it, and then calls initView, which inflates one header per tab and selects page 0.
 * onPageSelected, reached from the pager or from that first call, whitens and disables the current
 * header and re-enables the others.
 */
package comm.cchong.Measure.breatheRate;

import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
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
public class BreathRateMeasureActivity extends CCSupportNetworkActivity implements
		OnPageChangeListener
{

	/**
	 * Filled by initTitleTabs; its size fixes both the number of pager pages and the number of
	 * header buttons.
	 */
	protected ArrayList<TabItem> mTabs;

	@ViewBinding(id = R.id.measure_viewpager)
	protected LockTouchViewPage mViewPager;

	/**
	 * Allocated in onContinueCreate before initView, which stores each header at its tab index.
	 * onPageSelected reads every slot, so it must not run before the array is filled.
	 */
	private TextView[] mTabButtons = null;
    private int mSelIdx = -1;

	/**
	 * Keys passed to each TabItem alongside the visible tab name.
	 */
	private final String STR_TAB_1 = "PPG";
	private final String STR_TAB_2 = "VOICE";
	private final String STR_TAB_3 = "HAND";

	private void initTitleTabs()
	{
		mTabs = new ArrayList<TabItem>();
		mTabs.add( new TabItem(STR_TAB_1, getResources().getString(R.string.cc_measure_breathrate_activity_tab_1)));
		mTabs.add( new TabItem(STR_TAB_2,getResources().getString(R.string.cc_measure_breathrate_activity_tab_2)));
		mTabs.add( new TabItem(STR_TAB_3,getResources().getString(R.string.cc_measure_breathrate_activity_tab_3)));
	}

	protected boolean useDefaultActionBar()
	{
		return false;
	}

	/**
	 * Built when the activity object is constructed, so one listener serves all headers; each
	 * header's Integer tag holds its tab index.
	 */
	private View.OnClickListener mOnNewsTabClickListener = new TabClickListener(this);

	protected void initView()
	{
		TabPagerAdapter pa = new TabPagerAdapter(this, getSupportFragmentManager());
		pa.setTabs(mTabs);
		mViewPager.setAdapter(pa);
		mViewPager.setOnPageChangeListener(this);

		LinearLayout layout = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);

        for (int it = 0; it < mTabs.size(); ++it)
        {
            TextView tvHead = (TextView) (getLayoutInflater().inflate(
                    R.layout.view_tab_head_second, null));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            // Weight 1 on every header splits the row evenly among the three tabs.
            lp.weight = 1;
            tvHead.setText(mTabs.get(it).getName());
            tvHead.setLayoutParams(lp);
            layout.addView(tvHead);

            mTabButtons[it] = tvHead;
            tvHead.setTag(Integer.valueOf(it));
            tvHead.setOnClickListener(mOnNewsTabClickListener);
        }

		// Styles the headers for page 0 at once, so the row matches the pager's starting page.
		onPageSelected(0);

        // With three pages, a limit of 2 keeps every page alive whichever one is showing.
        mViewPager.setOffscreenPageLimit(2);
	}

	@Override
	protected void onContinueCreate(Bundle aSavedInstanceState)
	{
		super.onContinueCreate(aSavedInstanceState);

		// 不锁屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video,
				new VideoClickListener(this));

		initTitleTabs();
		// Must come after initTitleTabs, which supplies the size, and before initView, which fills
		// the slots.
		mTabButtons = new TextView[mTabs.size()];

		setTitle(getResources().getString(R.string.cc_measure_breathrate_title));
        initView();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for(int idx = 0; idx < mTabButtons.length; ++idx) {
            if(position == idx) {
                mTabButtons[idx].setTextColor(getResources().getColor(android.R.color.white));
                mTabButtons[idx].setEnabled(false);
            }
            else {
                mTabButtons[idx].setTextColor(getResources().getColor(R.color.listview_pressed_bkg));
                mTabButtons[idx].setEnabled(true);
            }
		}
        // Records the last selected position; it stays -1 until the first selection.
        mSelIdx = position;
	}
}
