/*
 * Routes a home list page response to BBSHomeListFragment.refreshListView, passing false for the
 * first page (index 0 or below) and true for later ones. Failures go unchanged to the delegate
 * listener.
 */
package comm.cchong.BBS;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class HomeListCallback extends OperationCallback {
    final OperationListener delegate;
    final BBSHomeListFragment fragment;
    final int pageIndex;

    /**
     * Each request gets its own callback, since the page index is fixed when the callback is
     * built.
     */
    HomeListCallback(BBSHomeListFragment fragment, Context context, int page, OperationListener delegate) {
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
        if (this.pageIndex <= 0) {
            this.fragment.refreshListView(false, operationResult);
        } else {
            this.fragment.refreshListView(true, operationResult);
        }
    }
}
