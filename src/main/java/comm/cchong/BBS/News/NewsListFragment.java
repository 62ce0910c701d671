/*
 * Shows a paged list of news entries, 20 per page. The food-mode flag decides whether each load
 * sends a FoodsListRequest or an InfoListRequest for mInfoID. NewsListCallback2 passes the
 * response to refreshListView, which replaces or appends rows and sets the footer and load-more
 * state. setInfoID and setFoodMode must be called before the first load, which onResume starts.
 */
package comm.cchong.BBS.News;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import comm.cchong.BBS.Topic;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;
import java.util.List;

@ContentView(id = R.layout.fragment_bbs_list_home)
public class NewsListFragment extends RemoteDataList2Fragment {

	@ViewBinding(id = R.id.gendor_circle_whole_module_fl)
	private FrameLayout mWholeModuleView;

	private View getFooterView() {
		View footerView = getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_list_no_more, null);
		return footerView;
	}

	private View getHeaderView(List data) {
		LinearLayout headerContainer = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_header_container, null);
		return headerContainer;
	}

	private int mInfoID = 1;

	@Override
	protected int getBatchSize() {
		return 20;
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());

		adapter.setHolderForObject(NewsInfo.class, NewsListViewHolder.class);

		return adapter;
	}

	private boolean mbFoodMode = false;

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		Operation op;
		// Food mode ignores mInfoID and requests by offset only.
		if (mbFoodMode) {
			op = new FoodsListRequest(start, getWebOperationCallback(start));
		} else {
			op = new InfoListRequest(mInfoID, start,getWebOperationCallback(start));
		}

		return op;
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		OperationListener parentListener = super.getWebOperationCallback(start);

		return new NewsListCallback2(this, getActivity(), start, parentListener);

	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);

		getListView().setDividerHeight(0);
		getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		// 设置可以下拉刷新
		enablePullRefresh(true);
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return true;
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	public void onResume() {

		super.onResume();

		// Every resume reloads the first page, replacing the rows already shown.
		loadDataList(false, false);

	}

	/**
	 * A null result list is treated as empty. A first page or refresh clears the rows and footers,
	 * so only the footer added below for the current load remains, while load-more pages are
	 * appended.
	 */
	protected void refreshListView(boolean loadingMore, OperationResult result) {
		NewsListResult tmpResult = (NewsListResult) result.getData();
		List list = tmpResult.results;
		if (list == null) {
			list = new ArrayList();
		}

		preProcessData(list);

		View headerView = getHeaderView(list);

		if (!loadingMore) {
			mDataArray.clear();
			mAdapter.clearItems();
			mAdapter.clearFooters();
		}

		mDataArray.addAll(list);

		postProcessData(mDataArray);

		mAdapter.addGroup(list, getListTitle(isLoadMoreEnabled()));

		mAdapter.notifyDataSetChanged();

		/**
		 * 如果没数据
		 */
		if (mDataArray.size() > 0) {
			setListStatus(ListState.STATE_IDLE);
		} else {
			setListStatus(ListState.STATE_IDLE);
			Topic tp = new Topic();
			tp.isFake = true;
			ArrayList temp = new ArrayList();
			temp.add(tp);
			mDataArray.addAll(temp);
		}

		// 如果当加载更多（请求），但是返回的数量少过一页，请求Adapter隐藏Footer
		if (isLoadMoreEnabled()) {
			if (list.size() < getBatchSize()) {
				View footerView = getFooterView();
				mAdapter.addFooter(footerView);
				enableLoadMore(false);
			} else {
				enableLoadMore(true);
			}
		}

		mAdapter.notifyDataSetChanged();
	}

	public void setInfoID(int id) {
		mInfoID = id;
	}

	public void setFoodMode(boolean b) {
		mbFoodMode = b;
	}
}
