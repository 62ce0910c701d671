/*
 * Routes the result of a topic list request back to BBSDetailFragment. Failures are forwarded
 * unchanged to a separate OperationListener.
 */
package comm.cchong.BBS;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class RefreshListCallback extends OperationCallback
{   
	final BBSDetailFragment fragment;
	final int page;
	final OperationListener listener;

	RefreshListCallback(BBSDetailFragment bbsdetailfragment, Context context,int pageIndex,OperationListener lo)
	{  
		super(context);
		fragment=bbsdetailfragment;
		page=pageIndex;
		listener=lo;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception ex)
	{
		listener.operationExecutedFailed(op, ex);
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult ret)
	{
		// The page index picks the refresh mode: page 0 or any negative value calls
		// refreshListView(false, ret), while page 1 or 2 calls refreshListView(true, ret).
		if(page<=0){
			fragment.refreshListView(false, ret);
		}else{
			fragment.refreshListView(true, ret);
		}
	}

}
