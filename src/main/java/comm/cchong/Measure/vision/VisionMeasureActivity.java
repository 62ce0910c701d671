/*
 * Hosts five vision-test pages in a LockTouchViewPage under a row of text tab buttons.
 * onContinueCreate builds the tab list, allocates one button slot per tab and sets the title and
 * action-bar buttons, then calls initView to attach the adapter and create the buttons.
 * onPageSelected highlights the current tab and makes the page at index 1 clickable only while it
 * is shown. Each touch to the window is first handed to every registered TouchEventListener and
 * then dispatched normally.
 */
package comm.cchong.Measure.vision;

import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.MotionEvent;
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
public class VisionMeasureActivity extends CCSupportNetworkActivity implements OnPageChangeListener {
    @ViewBinding(id = R.id.measure_viewpager)
    protected LockTouchViewPage mViewPager;
    private TextView[] mTabButtons = null;
    protected ArrayList<TabItem> mTabs;
    /**
     * -1 until onPageSelected first runs.
     */
    private int mSelIdx = -1;

    /**
     * Tab keys, paired with their display names in TabItem and handed to the pager adapter in this
     * order.
     */
    private final String STR_TAB_1 = "VISION_TABLE";
    private final String STR_TAB_2 = "VISION_VALUE";
    private final String STR_TAB_3 = "VISION_SEMANG";
    private final String STR_TAB_4 = "VISION_SANGUANG";
    private final String STR_TAB_5 = "VISION_COLOR_GAME";

    private void initTitleTabs() {
        mTabs = new ArrayList<TabItem>();

        mTabs.add(new TabItem(STR_TAB_1, getResources().getString(R.string.cc_measure_vision_tab_1)));
        mTabs.add(new TabItem(STR_TAB_2, getResources().getString(R.string.cc_measure_vision_tab_2)));
        mTabs.add(new TabItem(STR_TAB_3, getResources().getString(R.string.cc_measure_vision_tab_3)));
        mTabs.add(new TabItem(STR_TAB_4, getResources().getString(R.string.cc_measure_vision_tab_4)));
        mTabs.add(new TabItem(STR_TAB_5, getResources().getString(R.string.cc_measure_vision_tab_5)));
    }

    private View.OnClickListener mOnNewsTabClickListener = new TabClickListener(this);

    /**
     * Listeners added through registerMyOnTouchListener. Each one sees every touch, but cannot
     * consume it, because onTouch's result is not used.
     */
    private ArrayList<TouchEventListener> onTouchListeners = new ArrayList<TouchEventListener>(10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (TouchEventListener item : onTouchListeners)
            item.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    protected boolean useDefaultActionBar() {
        return false;
    }

    protected void initView() {
        MeasurePagerAdapter adapter = new MeasurePagerAdapter(this, getSupportFragmentManager());
        adapter.setItems(mTabs);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(this);

        LinearLayout layout = (LinearLayout) findViewById(R.id.msg_tabs_layout_tabs);
        for (int i = 0; i < mTabs.size(); i++) {
            TextView btn = (TextView) getLayoutInflater().inflate(R.layout.view_tab_head_second, null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            btn.setText(mTabs.get(i).getName());
            btn.setLayoutParams(params);

            layout.addView(btn);
            // mTabButtons must already be sized to mTabs in onContinueCreate, which is why
            // initTitleTabs runs before initView.
            mTabButtons[i] = btn;

            // The tag stores the tab index on the button for the shared click listener.
            btn.setTag(i);
            btn.setOnClickListener(mOnNewsTabClickListener);
        }

        // ViewPager does not report its initial page to the listener, so tab 0 is highlighted
        // explicitly.
        onPageSelected(0);

        // The "tabID" extra picks the opening page; values outside 0 to 3 leave the pager on page
        // 0.
        int idx = this.getIntent().getIntExtra("tabID", 0);
        if (idx >= 0 && idx < 4)
            mViewPager.setCurrentItem(idx);

        // The current page plus 4 offscreen pages keeps all five pages alive while switching.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {

        super.onContinueCreate(savedInstanceState);

        initTitleTabs();
        mTabButtons = new TextView[mTabs.size()];

        setTitle(getResources().getString(R.string.cc_measure_vision_title));
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.cc_cardio_base_shuoming),
                new OpenVisionBasedClickListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video,
                new HelpVideoClickListener(this));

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
        // The selected button turns white and is disabled so it cannot be tapped again; the others
        // are re-enabled in the normal color.
        for (int i = 0; i < mTabButtons.length; i++) {
            if (position == i) {
                mTabButtons[i].setTextColor(getResources().getColor(android.R.color.white));
                mTabButtons[i].setEnabled(false);
            } else {
                mTabButtons[i].setTextColor(getResources().getColor(R.color.listview_pressed_bkg));
                mTabButtons[i].setEnabled(true);
            }
        }
        // Index 1 holds VisionValueFragment; it accepts clicks only while its page is selected.
        final int IDX = 1;
        VisionValueFragment fragment = (VisionValueFragment) ((MeasurePagerAdapter) mViewPager.getAdapter()).getItem(IDX);
        if (position == IDX)
            fragment.setClickable(true);
        else
            fragment.setClickable(false);

        mSelIdx = position;
    }

    public void registerMyOnTouchListener(TouchEventListener touchEventListener) {
        onTouchListeners.add(touchEventListener);
    }

    public void unregisterMyOnTouchListener(TouchEventListener touchEventListener) {
        onTouchListeners.remove(touchEventListener);
    }

}
