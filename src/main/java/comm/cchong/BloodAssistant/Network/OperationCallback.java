package comm.cchong.BloodAssistant.Network;

import android.content.Context;

// SKELETON: the network helper fills this in.
public abstract class OperationCallback implements OperationListener {

	protected Context mContext;

	public OperationCallback(Context context) {
		mContext = context;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
	}
}
