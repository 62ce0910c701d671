package comm.cchong.Common.BaseFragment;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

/** A remote list's page: shown through refreshListView, after the rows held when start is past 0. */
class ListPageCallback implements OperationListener {
	final RemoteDataList2Fragment fragment;
	final int start;

	ListPageCallback(RemoteDataList2Fragment fragment, int start) {
		this.fragment = fragment;
		this.start = start;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		fragment.refreshListView(start > 0, result);
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		fragment.onPageFailed();
	}
}
