package comm.cchong.BloodAssistant.Network;

import android.content.Context;
import android.os.Handler;

import comm.cchong.Common.Dialog.ProgressDialogFragment;

/**
 * Runs an operation off the main thread, then hands its result or error to its listener on the
 * main thread, closing the progress dialog first.
 */
class OperationRunnable implements Runnable {
	final Context context;
	final Handler mainHandler;
	final Operation op;
	final ProgressDialogFragment dialog;
	OperationResult result;
	Exception error;
	private boolean mDone = false;

	OperationRunnable(Context context, Handler mainHandler, Operation op, ProgressDialogFragment dialog) {
		this.context = context;
		this.mainHandler = mainHandler;
		this.op = op;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		if (!mDone) {
			try {
				result = op.execute(context);
			} catch (Exception e) {
				error = e;
			}
			mDone = true;
			mainHandler.post(this);
			return;
		}
		if (dialog != null) {
			dialog.dismiss();
		}
		OperationListener listener = op.getListener();
		if (error == null) {
			listener.operationExecutedSuccess(op, result);
		} else {
			listener.operationExecutedFailed(op, error);
		}
	}
}
