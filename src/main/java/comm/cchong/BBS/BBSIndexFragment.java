package comm.cchong.BBS;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;

/**
 * The forum tab: a row of tab heads over a pager of discover, forum, news, video and foods.
 */
@ContentView(id = R.layout.fragment_bbs_index)
public class BBSIndexFragment extends CCCheckFragment implements ViewPager.OnPageChangeListener {

	@ViewBinding(id = R.id.bbs_index_viewpager)
	ViewPager mViewPager;

	@ViewBinding(id = R.id.bbs_index_tabs)
	private LinearLayout mTabsLayout;

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		ArrayList<TabItem> tabs = new ArrayList<TabItem>();
		tabs.add(new TabItem("DISCOVER", getString(R.string.tab_bar_forum_discovery)));
		tabs.add(new TabItem("FORUM", getString(R.string.tab_bar_forum_forum)));
		tabs.add(new TabItem("NEWS", getString(R.string.tab_bar_forum_news)));
		tabs.add(new TabItem("VIDEO", getString(R.string.tab_bar_forum_video)));
		tabs.add(new TabItem("FOODS", getString(R.string.tab_bar_forum_diet)));

		// support-v4 r7 has no child fragment manager: the pages live in the activity's, so the
		// pager takes them only after the main pager has finished adding this tab.
		ForumPagerAdapter adapter = new ForumPagerAdapter(this, getFragmentManager());
		adapter.setItems(tabs);
		mViewPager.post(new ForumAdapterRunnable(this, adapter));
		mViewPager.setOnPageChangeListener(this);
		for (int i = 0; i < tabs.size(); i++) {
			TextView tab = (TextView) getActivity().getLayoutInflater().inflate(R.layout.view_bbs_index_tab, mTabsLayout, false);
			tab.setText(tabs.get(i).getName());
			tab.setTag(i);
			tab.setOnClickListener(new TabClickListener(this));
			mTabsLayout.addView(tab);
		}
		onPageSelected(0);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < mTabsLayout.getChildCount(); i++) {
			mTabsLayout.getChildAt(i).setSelected(i == position);
		}
	}
}
