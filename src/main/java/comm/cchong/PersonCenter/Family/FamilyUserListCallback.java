/*
 * Callback for one page of the family list. Failures are handed unchanged to a wrapped listener.
 * Successes go to the list fragment's refreshListView, and the stored page number chooses its
 * boolean flag.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class FamilyUserListCallback extends OperationCallback {
	final FamilyUserListFragment fragment;
	final int page;
	final OperationListener listener;

	FamilyUserListCallback(FamilyUserListFragment fragment,
			Context context, int page, OperationListener listener) {
		super(context);
		this.fragment = fragment;
		this.page = page;
		this.listener = listener;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception exp) {
		listener.operationExecutedFailed(op, exp);
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		// Page 0 or any negative page passes false, and every later page passes true. For example,
		// page 0 gives false and page 2 gives true.
		if (page <= 0) {
			fragment.refreshListView(false, r);
		} else {
			fragment.refreshListView(true, r);
		}
	}
}
