/*
 * Builds one inflated label per TabItem and keeps the labels and a ViewPager in step both ways: a
 * click on a label moves the pager to the label's index without animation, and each page change
 * marks only the label at that index as selected. setTabs must run before any click or dot call,
 * because it sets both the pager and the dot view.
 */
package comm.cchong.MainPage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;

import java.util.ArrayList;

/**
 * The main screen's tab bar: one label per tab that shows its page, the shown one selected, and
 * the new-message dot on the user centre's tab.
 */
public class MainTabBar extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager mPager;
    private View mNewMsgView;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabs(ArrayList<TabItem> tabs, ViewPager pager) {
        mPager = pager;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.view_main_tab, this, false);
            ((TextView) tab.findViewById(R.id.main_tab_name)).setText(tabs.get(i).getName());
            tab.setTag(i);
            tab.setOnClickListener(this);
            addView(tab);
            // The dot view is kept only for a tab of type "usercenter". showNewMsg and hideNewMsg
            // need such a tab, since mNewMsgView stays null without one.
            if ("usercenter".equals(tabs.get(i).getType())) {
                mNewMsgView = tab.findViewById(R.id.main_tab_new_msg);
            }
        }
        pager.setOnPageChangeListener(this);
        // Marks the pager's current page at once, because the listener only hears page changes
        // made later.
        onPageSelected(pager.getCurrentItem());
    }

    public void showNewMsg() {
        mNewMsgView.setVisibility(View.VISIBLE);
    }

    public void hideNewMsg() {
        mNewMsgView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        mPager.setCurrentItem((Integer) v.getTag(), false);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
