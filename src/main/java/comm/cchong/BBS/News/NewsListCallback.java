/*
 * Wraps a caller's listener for a news list load. Failures are passed straight through to that
 * listener. Successes go instead to the fragment, flagged by whether this was the first page.
 */
package comm.cchong.BBS.News;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class NewsListCallback extends OperationCallback
{
	final NewsDetailFragment fragment;
	final int pageIndex;
	final OperationListener callback;

	NewsListCallback(NewsDetailFragment nd, Context context, int pageIndex, OperationListener cb) {
		super(context);
		fragment = nd;
		this.pageIndex = pageIndex;
		callback = cb;
	}

	@Override
	public void operationExecutedFailed(Operation operation,
			Exception e) {
		// Only failures reach the wrapped listener; success is not forwarded to it.
		callback.operationExecutedFailed(operation, e);
	}

	@Override
	public void operationExecutedSuccess(Operation operation,
			OperationResult result) {
		// An index of 0 or less counts as the first page and passes false. Any later page passes
		// true.
		if (pageIndex <= 0) {
			fragment.refreshListView(false, result);
		}
		else
			fragment.refreshListView(true, result);
	}

}
