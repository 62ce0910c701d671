/*
 * Lists topics twenty a page, either of one board or, once setUserId has been called, of one user.
 * getListQuery picks the Action from mbUserList on every request. refreshListView replaces or
 * appends the rows, adds the end footer, and sets load more and the empty state. Subclasses can
 * change the query and the empty text through getListQuery and getEmptyTextRes.
 */
package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics of a board, or with mbUserList those of one user, newest first, 20 a page.
 */
@ContentView(id = R.layout.fragment_bbs_list_home)
public class BBSHomeTabFragment extends BBSListFragment {

	boolean mbUserList = false;
	boolean mbUserReplayList = false;
	private int mForumId;
	private String mUserId = "";

	public void setForumId(int forumId) {
		mForumId = forumId;
	}

	public void setUserId(String userId) {
		mUserId = userId;
		// From now on every load lists this user's topics instead of the board's.
		mbUserList = true;
	}

	/** The Action that lists the topics, with its arguments. */
	protected String getListQuery() {
		// Example: board 3 gives getTopicList&class_id=3.
		return mbUserList ? "getUserTopicList&user_id=" + mUserId : "getTopicList&class_id=" + mForumId;
	}

	protected int getEmptyTextRes() {
		return R.string.bbs_class_no_topic;
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(Topic.class, PostViewHolder.class);
		return adapter;
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		return new TopicListRequest(getListQuery(), start, getWebOperationCallback(start));
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		return new CommentCallback(this, getActivity(), start, super.getWebOperationCallback(start));
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	protected void refreshListView(boolean loadingMore, OperationResult result) {
		List list = ((TopicListResponse) result.getData()).results;
		if (list == null) {
			list = new ArrayList();
		}
		if (!loadingMore) {
			mDataArray.clear();
			mAdapter.clearItems();
			// Footers are cleared only on a fresh load, so the end footer is not added twice.
			mAdapter.clearFooters();
		}
		mDataArray.addAll(list);
		mAdapter.addGroup(list, getListTitle(isLoadMoreEnabled()));
		// Example: a second page of 5 after 20 adds the footer and turns load more off; an empty
		// list gets the empty state instead of a footer.
		if (list.size() < getBatchSize() && !mDataArray.isEmpty()) {
			mAdapter.addFooter(getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_list_no_more, null));
		}
		enableLoadMore(list.size() >= getBatchSize());
		mAdapter.notifyDataSetChanged();
		if (mDataArray.isEmpty()) {
			setListStatus(ListState.STATE_EMPTY, getEmptyTextRes());
		} else {
			setListStatus(ListState.STATE_IDLE);
		}
	}
}
