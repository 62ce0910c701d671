package comm.cchong.Common.BaseFragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list loaded page by page from the server: the first page on loadDataList(false, ...), the
 * next one when the list is scrolled to its end (load more), the first again when it is pulled
 * down at its top (pull refresh). The layout holds refreshable_listview and may hold
 * refreshable_listview_progressbar_loading and refreshable_no_data.
 */
public abstract class RemoteDataList2Fragment extends CCCheckNetworkFragment {

	/** How far, in pixels, a pull at the list's top must go to refresh. */
	private static final int PULL_DISTANCE = 100;

	protected G7BaseAdapter mAdapter;
	protected ArrayList mDataArray = new ArrayList();

	private ListView mListView;
	private View mProgressView;
	private TextView mStatusView;
	private ListState mListState = ListState.STATE_IDLE;
	private boolean mLoadMore = true;
	private boolean mPullRefresh = false;
	private float mPullStartY = -1;

	protected abstract int getBatchSize();

	protected abstract G7BaseAdapter getListAdapter();

	protected abstract Operation getLoadDataWebOperation(int start, int count);

	/** Shows a page that arrived: appended when loadingMore, else in place of the list. */
	protected abstract void refreshListView(boolean loadingMore, OperationResult result);

	protected boolean isLoadMoreEnabled() {
		return false;
	}

	protected boolean isPullRefreshEnabled() {
		return false;
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		mListView = (ListView) rootView.findViewById(R.id.refreshable_listview);
		mProgressView = rootView.findViewById(R.id.refreshable_listview_progressbar_loading);
		mStatusView = (TextView) rootView.findViewById(R.id.refreshable_no_data);
		mAdapter = getListAdapter();
		mListView.setAdapter(mAdapter);
		ListLoadListener listener = new ListLoadListener(this);
		mListView.setOnScrollListener(listener);
		mListView.setOnTouchListener(listener);
	}

	/** Scrolled to the last row: the next page loads. */
	void onListScroll(int first, int visible, int total) {
		if (isLoadMoreEnabled() && mLoadMore && mListState == ListState.STATE_IDLE
				&& !mDataArray.isEmpty() && first + visible >= total) {
			setListStatus(ListState.STATE_LOADING);
			loadDataList(true, false);
		}
	}

	/** Pulled down from the top by more than PULL_DISTANCE: the list loads again. */
	void onListTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			boolean atTop = mListView.getFirstVisiblePosition() == 0
					&& (mListView.getChildCount() == 0 || mListView.getChildAt(0).getTop() >= 0);
			mPullStartY = atTop ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isPullRefreshEnabled() && mPullRefresh && mListState == ListState.STATE_IDLE
					&& mPullStartY >= 0 && event.getY() - mPullStartY > PULL_DISTANCE) {
				loadDataList(false, true);
			}
			mPullStartY = -1;
		}
	}

	public ListView getListView() {
		return mListView;
	}

	protected void enableLoadMore(boolean enable) {
		mLoadMore = enable;
	}

	protected void enablePullRefresh(boolean enable) {
		mPullRefresh = enable;
	}

	/** The title shown above each page's rows; none by default. */
	protected String getListTitle(boolean loadMoreEnabled) {
		return null;
	}

	protected void preProcessData(List data) {
	}

	protected void postProcessData(ArrayList data) {
	}

	/** Sends the request for the first page, or with loadingMore for the page after the rows held. */
	protected void loadDataList(boolean loadingMore, boolean isRefresh) {
		int start = 0;
		if (loadingMore) {
			start = mDataArray.size();
		} else if (!isRefresh) {
			setListStatus(ListState.STATE_LOADING);
		} else {
			setListStatus(ListState.STATE_REFRESH, R.string.pull_to_refresh_refreshing_label);
		}
		getScheduler().sendOperation(getLoadDataWebOperation(start, getBatchSize()));
	}

	/** Shows the page through refreshListView; a failure shows its message. */
	protected OperationListener getWebOperationCallback(int start) {
		return new ListPageCallback(this, start);
	}

	/** A page could not be had: its message shows. */
	void onPageFailed() {
		if (mDataArray.isEmpty()) {
			setListStatus(ListState.STATE_EMPTY, R.string.listview_load_data_failed);
		} else {
			setListStatus(ListState.STATE_IDLE);
			showToast(R.string.listview_load_data_failed);
		}
	}

	protected void setListStatus(ListState state) {
		setListStatus(state, 0);
	}

	/**
	 * The progress shows while an empty list loads; the message (no_data when empty without one)
	 * shows while refreshing or empty.
	 */
	protected void setListStatus(ListState state, int msgRes) {
		mListState = state;
		if (mProgressView != null) {
			boolean loading = state == ListState.STATE_LOADING && mDataArray.isEmpty();
			mProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
		}
		if (mStatusView != null) {
			if (state == ListState.STATE_EMPTY || (state == ListState.STATE_REFRESH && msgRes != 0)) {
				mStatusView.setText(msgRes != 0 ? msgRes : R.string.no_data);
				mStatusView.setVisibility(View.VISIBLE);
			} else {
				mStatusView.setVisibility(View.GONE);
			}
		}
	}
}
