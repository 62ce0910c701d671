/*
 * Lists the forum's boards under a banner that scrolls on its own. ForumListRequest fetches the
 * whole board list at once, and refreshListView replaces the rows each time. initView also sends a
 * BannerListRequest whose result leads to updateBanners. updateBanners runs BannerImageLoader on a
 * new thread, and _updateBanners then shows either one still image or the pager with its dots. The
 * scrolling Timer is state shared by restartTimer and stopTimer, tied to onResume and onPause and
 * to whether the pager has an adapter yet.
 */
package comm.cchong.BBS;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import comm.cchong.Banner.BannerItem;
import comm.cchong.Banner.BannerListRequest;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.Widget.GuideDotView;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The forum index: the banner over the list of boards.
 */
@ContentView(id = R.layout.fragment_bbs_list_home)
public class BBSHomeListFragment extends BBSListFragment {

	View mBannerLy;
	ViewPager mBannerPager;
	GuideDotView mBannerDotView;
	private ImageView mDefaultBannerView;
	/**
	 * At most one Timer at a time; null while nothing scrolls.
	 */
	private Timer mTimer;

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(ForumInfo.class, ForumItemHolder.class);
		return adapter;
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		// The board list is not paged: start and count are not sent, and refreshListView always
		// replaces the rows.
		return new ForumListRequest(getWebOperationCallback(start));
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		return new HomeListCallback(this, getActivity(), start, super.getWebOperationCallback(start));
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		// a list header keeps its room when hidden, so the banner hides inside it
		View header = getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_home_banner, getListView(), false);
		mBannerLy = header.findViewById(R.id.bbs_home_banner_ly);
		mBannerPager = (ViewPager) header.findViewById(R.id.cc_viewpager_banner);
		mBannerDotView = (GuideDotView) header.findViewById(R.id.cc_view_guide_dot);
		mDefaultBannerView = (ImageView) header.findViewById(R.id.cc_iv_default_banner);
		// Starts hidden, before any banner is loaded.
		mBannerLy.setVisibility(View.GONE);
		mAdapter.addHeader(header);
		try {
			// Swaps ViewPager's private mScroller for a FixedScroller by reflection; if the field
			// is missing or cannot be set, the error is printed and the pager keeps its own
			// scroller.
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			field.set(mBannerPager, new FixedScroller(this, getActivity()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		getScheduler().sendOperation(new BannerListRequest(new BannerLoadCallback(this, getActivity())));
	}

	@Override
	public void onResume() {
		super.onResume();
		restartTimer();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopTimer();
	}

	protected void refreshListView(boolean loadingMore, OperationResult result) {
		List list = ((ForumListResult) result.getData()).results;
		if (list == null) {
			list = new ArrayList();
		}
		// Every load replaces all rows, and an empty result shows the empty state.
		mDataArray.clear();
		mAdapter.clearItems();
		mDataArray.addAll(list);
		mAdapter.addGroup(list, getListTitle(isLoadMoreEnabled()));
		mAdapter.notifyDataSetChanged();
		setListStatus(mDataArray.isEmpty() ? ListState.STATE_EMPTY : ListState.STATE_IDLE);
	}

	final void onBannerClicked(BannerItem item) {
		Intent intent = item.getIntent(getActivity());
		if (intent != null) {
			startActivity(intent);
		}
	}

	final void updateBanners(ArrayList<BannerItem> items) {
		new Thread(new BannerImageLoader(this, items)).start();
	}

	final void _updateBanners(ArrayList banners, ArrayList bitmaps) {
		// A single banner shows as a still image with no dots, and the timer stops since there is
		// nothing to scroll.
		if (bitmaps.size() == 1) {
			mBannerPager.setVisibility(View.GONE);
			mBannerDotView.setVisibility(View.GONE);
			mDefaultBannerView.setVisibility(View.VISIBLE);
			mDefaultBannerView.setImageBitmap((Bitmap) bitmaps.get(0));
			mDefaultBannerView.setOnClickListener(new BannerClickListener(this, banners));
			stopTimer();
			return;
		}
		mDefaultBannerView.setVisibility(View.GONE);
		mBannerDotView.setVisibility(View.VISIBLE);
		mBannerDotView.setDotNum(bitmaps.size());
		ViewGroup.LayoutParams params = mBannerDotView.getLayoutParams();
		// The dot row is 15dp wide per banner, e.g. 4 banners give 60dp, converted to pixels for
		// the screen's density.
		params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15 * bitmaps.size(), getResources().getDisplayMetrics());
		mBannerDotView.setLayoutParams(params);
		mBannerPager.setVisibility(View.VISIBLE);
		BannerPagerAdapter adapter = new BannerPagerAdapter(this, banners, bitmaps);
		mBannerPager.setAdapter(adapter);
		mBannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, adapter));
		mBannerPager.setOnTouchListener(new BannerTouchListener(this));
		mBannerPager.setCurrentItem(adapter.getStartPosition());
		// If banners arrive after onResume ran, onResume found no adapter and started no timer, so
		// it starts here; while paused it waits for the next onResume.
		if (isResumed()) {
			restartTimer();
		}
	}

	final void restartTimer() {
		// Cancelling first keeps at most one timer running.
		stopTimer();
		if (mBannerPager != null && mBannerPager.getAdapter() != null) {
			mTimer = new Timer();
			// AutoScrollTask runs first after 3 seconds, then every 3 seconds.
			mTimer.schedule(new AutoScrollTask(this), 3000, 3000);
		}
	}

	final void stopTimer() {
		if (mTimer != null) {
			// A cancelled Timer cannot be scheduled again, so the field is cleared and
			// restartTimer makes a new one.
			mTimer.cancel();
			mTimer = null;
		}
	}
}
