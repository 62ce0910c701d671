/*
 * Adapts a list load for the chat detail fragment. Failures go to the wrapped listener and
 * successes go to the fragment's refreshListView. The page index stored at creation picks the
 * mode: 0 or lower replaces the list, and any higher page appends to it.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class ListRefreshCallback extends OperationCallback {
    final FamilyChatDetailFragment fragment;
    final OperationListener callback;
    final int pageIndex;

    ListRefreshCallback(FamilyChatDetailFragment fragment, Context context, int i, OperationListener operationListener) {
        super(context);
        this.fragment = fragment;
        this.pageIndex = i;
        this.callback = operationListener;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception e) {
        // Only failures reach the wrapped listener; success is handled by the fragment alone.
        this.callback.operationExecutedFailed(operation, e);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (this.pageIndex <= 0) {
            this.fragment.refreshListView(false, result);
        } else {
            this.fragment.refreshListView(true, result);
        }
    }
}
