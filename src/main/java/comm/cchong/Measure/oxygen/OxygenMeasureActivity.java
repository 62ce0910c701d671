/*
 * Shows three oxygen-measuring pages in a swipeable pager, with a row of tab labels above it, and
 * keeps the labels and pager in step. onContinueCreate builds the tab list, sizes the label array
 * from it, sets up the action bar buttons and then calls initView. initView wires the adapter,
 * creates one label per tab and picks the start page from the "tabID" extra. Taps on a label go to
 * PageTabClickListener; page changes reach onPageSelected, which highlights the current label.
 */
package comm.cchong.Measure.oxygen;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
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
public class OxygenMeasureActivity extends CCSupportNetworkActivity implements ViewPager.OnPageChangeListener {
    @ViewBinding(id = R.id.measure_viewpager)
    protected LockTouchViewPage mViewPager;
    protected ArrayList<TabItem> mTabs;
    /**
     * Allocated in onContinueCreate after mTabs and before initView; initView fills it and its
     * onPageSelected call reads every slot, so a null array would throw there.
     */
    private TextView[] mTabButtons = null;
    private int mSelIdx = -1;
    private final String STR_TAB_1 = "PHONE";
    private final String STR_TAB_2 = "DEVICE";
    private final String STR_TAB_3 = "HAND";
    /**
     * Created when the field is initialised, so it already holds this activity when the labels are
     * inflated.
     */
    private View.OnClickListener mOnNewsTabClickListener = new PageTabClickListener(this);


    private void initTitleTabs() {
        this.mTabs = new ArrayList();
        this.mTabs.add(new TabItem("PHONE", getResources().getString(R.string.cc_measure_oxygen_activity_tab_1)));
        this.mTabs.add(new TabItem("DEVICE", getResources().getString(R.string.cc_measure_oxygen_activity_tab_2)));
        this.mTabs.add(new TabItem("HAND", getResources().getString(R.string.cc_measure_oxygen_activity_tab_3)));
    }

    protected boolean useDefaultActionBar() {
        return false;
    }

    protected void initView() {
        OxygenPagerAdapter newsAdapter = new OxygenPagerAdapter(this, getSupportFragmentManager());
        newsAdapter.setItems(this.mTabs);
        this.mViewPager.setAdapter(newsAdapter);
        this.mViewPager.setOnPageChangeListener(this);

        LinearLayout titleLayout = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
        // Each label gets an equal weight in the row, its tab name, and its index as a tag on the
        // view that the shared listener is called with.
        for (int i = 0; i < this.mTabs.size(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.view_tab_head_second, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
            lp.weight = 1.0f;
            tab.setText(this.mTabs.get(i).getName());
            tab.setLayoutParams(lp);
            titleLayout.addView(tab);
            this.mTabButtons[i] = tab;
            tab.setTag(Integer.valueOf(i));
            tab.setOnClickListener(this.mOnNewsTabClickListener);
        }
        // Highlights label 0 directly, without waiting for a pager callback.
        onPageSelected(0);
        int tabId = getIntent().getIntExtra("tabID", 0);
        // Only 0, 1 and 2 are accepted; a missing extra keeps page 0, and any other value is
        // ignored.
        if (tabId >= 0 && tabId < 3) {
            mViewPager.setCurrentItem(tabId);
        }
        // With three pages, a limit of 2 keeps every page alive from any position.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getWindow().setFlags(128, 128);
        initTitleTabs();
        mTabButtons = new TextView[mTabs.size()];

        setTitle(getResources().getString(R.string.cc_measure_oxygen_activity_title));
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.cc_cardio_base_yuanli), new OxygenHeartRateNavListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video, new OxygenHelpClickListener(this));

        initView();
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    /**
     * The selected label turns white and is disabled, so tapping it again does nothing; every
     * other label gets the pressed-background colour and is enabled. Example: idx 1 disables the
     * middle label and enables both outer ones.
     */
    @Override
    public void onPageSelected(int idx) {
        for (int i = 0; i < this.mTabButtons.length; i++) {
            if (idx == i) {
                this.mTabButtons[i].setTextColor(getResources().getColor(android.R.color.white));
                this.mTabButtons[i].setEnabled(false);
            } else {
                this.mTabButtons[i].setTextColor(getResources().getColor(R.color.listview_pressed_bkg));
                this.mTabButtons[i].setEnabled(true);
            }
        }
        this.mSelIdx = idx;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}
