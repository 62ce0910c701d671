/*
 * Routes a list page response to BBSHomeTabFragment.refreshListView and forwards failures
 * unchanged to the delegate listener.
 */
package comm.cchong.BBS;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class CommentCallback extends OperationCallback {
    final OperationListener delegate;
    final BBSHomeTabFragment fragment;
    final int pageIndex;

    /**
     * The page index is fixed when the callback is built, so each request needs its own callback.
     */
    CommentCallback(BBSHomeTabFragment fragment, Context context, int page, OperationListener delegate) {
        super(context);
        this.fragment = fragment;
        this.pageIndex = page;
        this.delegate = delegate;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception e) {
        this.delegate.operationExecutedFailed(operation, e);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (!this.fragment.mbUserList && !this.fragment.mbUserReplayList) {
        }
        // A page index of 0 or below passes false and any later page passes true; for example,
        // page 2 calls refreshListView(true, result).
        if (this.pageIndex <= 0) {
            this.fragment.refreshListView(false, operationResult);
        } else {
            this.fragment.refreshListView(true, operationResult);
        }
    }
}
