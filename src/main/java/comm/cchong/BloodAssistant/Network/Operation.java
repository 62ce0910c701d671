package comm.cchong.BloodAssistant.Network;

import android.content.Context;

/**
 * One request to the backend. OperationSender runs execute on a worker thread and hands the
 * result or the failure to the listener on the main thread.
 */
public abstract class Operation {

	private final OperationListener mListener;

	protected Operation(OperationListener listener) {
		mListener = listener;
	}

	public OperationListener getListener() {
		return mListener;
	}

	protected abstract OperationResult execute(Context context) throws Exception;
}
