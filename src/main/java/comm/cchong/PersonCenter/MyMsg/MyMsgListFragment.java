/*
 * Paged list of the messages sent to the user by anyone, loaded 20 at a time through
 * FamilyMsgListRequest with the "all" scope and shown with the chat's view holder.
 * showMessagesWith sets the static names and photos the view holder reads, then starts the load. A
 * subclass can override it and the request to narrow the list to one conversation. refreshListView
 * replaces the list on a fresh load and appends to it on load-more.
 */
package comm.cchong.PersonCenter.MyMsg;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.PersonCenter.Family.FamilyMsgListRequest;
import comm.cchong.PersonCenter.Family.FamilyMsgListResult;
import comm.cchong.PersonCenter.Family.FamilyMsgViewHolder;
import comm.cchong.user.model.CCUser;

import java.net.URLEncoder;
import java.util.List;

/**
 * The messages sent to the user by anyone, a page at a time, shown as the chat shows them.
 */
@ContentView(id = R.layout.fragment_bbs_list_home)
public class MyMsgListFragment extends RemoteDataList2Fragment {

	@Override
	protected int getBatchSize() {
		return 20;
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(MyMsgItem.class, FamilyMsgViewHolder.class);
		return adapter;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		showMessagesWith("");
	}

	/** Shows the messages (the photos for those from the user and from the other one) and loads them. */
	protected void showMessagesWith(String userface) {
		CCUser me = BloodApp.getInstance().getCCUser();
		// These setters are called on the class, so they affect every FamilyMsgViewHolder and are
		// set before the list is loaded.
		FamilyMsgViewHolder.setUserName(me.Username);
		FamilyMsgViewHolder.setMyName(me.Photo);
		FamilyMsgViewHolder.setUserFace(userface);
		loadDataList(false, false);
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		// An empty first argument with the user's encoded account asks for every message sent to
		// him.
		return new FamilyMsgListRequest("", URLEncoder.encode(BloodApp.getInstance().getCCUser().Username), "all", start,
				getWebOperationCallback(start));
	}

	@Override
	public void refreshListView(boolean loadingMore, OperationResult result) {
		List<MyMsgItem> page = ((FamilyMsgListResult) result.getData()).list;
		if (!loadingMore) {
			// A fresh load clears both the data array and the adapter, so the two stay in step.
			mDataArray.clear();
			mAdapter.clearItems();
		}
		mDataArray.addAll(page);
		mAdapter.addGroup(page, null);
		mAdapter.notifyDataSetChanged();
		setListStatus(mDataArray.isEmpty() ? ListState.STATE_EMPTY : ListState.STATE_IDLE);
		// A page shorter than the batch marks the end: a full page of 20 keeps load-more on, while
		// 19 turns it off.
		enableLoadMore(page.size() >= getBatchSize());
	}
}
