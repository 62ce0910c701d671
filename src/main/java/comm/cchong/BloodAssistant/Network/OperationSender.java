package comm.cchong.BloodAssistant.Network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ProgressDialogFragment;

/**
 * Runs operations on a worker thread and delivers each outcome to the operation's listener on
 * the main thread.
 */
public class OperationSender {

	private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

	private final Context mContext;

	public OperationSender(Context context) {
		mContext = context.getApplicationContext();
	}

	public void sendOperation(Operation op) {
		send(op, null);
	}

	/**
	 * Shows a modal progress dialog with the message until the operation ends.
	 */
	public void sendBlockOperation(FragmentActivity activity, Operation op, String message) {
		ProgressDialogFragment dialog = new ProgressDialogFragment().setTitle(message);
		dialog.setCancelable(false);
		dialog.show(activity.getSupportFragmentManager(), "block_operation");
		send(op, dialog);
	}

	public void sendBlockOperation(FragmentActivity activity, Operation op) {
		sendBlockOperation(activity, op, activity.getString(R.string.loading));
	}

	private void send(Operation op, ProgressDialogFragment dialog) {
		new Thread(new OperationRunnable(mContext, sMainHandler, op, dialog)).start();
	}
}
