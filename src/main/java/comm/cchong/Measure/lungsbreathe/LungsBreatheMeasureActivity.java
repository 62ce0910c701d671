/*
 * Hosts two measurement tabs, PHONE and HAND, in a pager whose pages come from
 * MeasurePagerAdapter, with a row of text tabs above it. The tab list must be built and
 * mTabButtons sized before initView, which fills the buttons and sets up the pager. Page changes
 * recolour the tabs through onPageSelected, and tab clicks go to TabClickListener. An intent extra
 * tabID of 0 or 1 chooses the first page shown.
 */
package comm.cchong.Measure.lungsbreathe;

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
public class LungsBreatheMeasureActivity extends CCSupportNetworkActivity
        implements OnPageChangeListener
{
    @ViewBinding(id = R.id.measure_viewpager)
    protected LockTouchViewPage mViewPager;

    protected ArrayList<TabItem> mTabs;
    /**
     * Sized in onContinueCreate to mTabs.size() and filled by initView; it is null before then, so
     * onPageSelected must not run earlier.
     */
    private TextView[] mTabButtons = null;
    /**
     * Index of the last selected page, -1 until the first selection.
     */
    private int mSelIdx = -1;

    private final String STR_TAB_1 = "PHONE";
    private final String STR_TAB_2 = "HAND";

    private void initTitleTabs()
    {
        mTabs = new ArrayList<TabItem>();
        mTabs.add(new TabItem(STR_TAB_1, getResources().getString(R.string.cc_measure_lungsbreath_activity_tab_1)));
        mTabs.add(new TabItem(STR_TAB_2, getResources().getString(R.string.cc_measure_lungsbreath_activity_tab_2)));
    }

    protected void initView()
    {
        MeasurePagerAdapter adapter = new MeasurePagerAdapter(
                this, getSupportFragmentManager());
        adapter.setTabs(mTabs);

        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(this);

        LinearLayout tabBar = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
        for (int i = 0; i < mTabs.size(); i++)
        {
            TextView tabView = (TextView) getLayoutInflater().inflate(
                    R.layout.view_tab_head_second, null);
            LinearLayout.LayoutParams tabViewLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Weight 1 on every tab shares the bar's width equally among them.
            tabViewLP.weight = 1;

            tabView.setText(mTabs.get(i).getName());
            tabView.setLayoutParams(tabViewLP);
            tabBar.addView(tabView);

            mTabButtons[i] = tabView;

            // The tag holds the tab index, so the one shared click listener can tell tabs apart.
            tabView.setTag(Integer.valueOf(i));
            tabView.setOnClickListener(mOnNewsTabClickListener);
        }

        // Paints tab 0 as selected at start, because the pager reports only later page changes.
        onPageSelected(0);

        int targetID = getIntent().getIntExtra("tabID", 0);
        // Only 0 and 1 are accepted; any other value leaves page 0. Moving to page 1 calls
        // onPageSelected through the listener set above.
        if (targetID >= 0 && targetID < 2)
        {
            mViewPager.setCurrentItem(targetID);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);

        // Keeps the screen on while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video,
                new VideoButtonClickListener(this));

        initTitleTabs();

        // Must come after initTitleTabs, which sets the tab count, and before initView, which
        // writes into this array.
        mTabButtons = new TextView[mTabs.size()];

        setTitle(getResources().getString(R.string.cc_measure_lungsbreath_title));
        
        initView();
    }

    private View.OnClickListener mOnNewsTabClickListener = new TabClickListener(this);

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        for (int i = 0; i < mTabButtons.length; i++)
        {
            // The selected tab turns white and is disabled so it can't be clicked again; the
            // others get the pressed colour and stay clickable.
            if (position == i)
            {
                mTabButtons[i].setTextColor(getResources().getColor(
                        android.R.color.white));
                mTabButtons[i].setEnabled(false);
            }
            else
            {
                mTabButtons[i].setTextColor(getResources().getColor(
                        R.color.listview_pressed_bkg));
                mTabButtons[i].setEnabled(true);
            }
        }

        mSelIdx = position;
    }

    protected boolean useDefaultActionBar()
    {
        return false;
    }
}
