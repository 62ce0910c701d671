package comm.cchong.BloodAssistant.Network;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

// SKELETON: the network helper fills this in.
public class OperationSender {

	public OperationSender(Context context) {
	}

	public void sendOperation(Operation op) {
	}

	public void sendBlockOperation(FragmentActivity activity, Operation op, String message) {
	}

	public void sendBlockOperation(FragmentActivity activity, Operation op) {
	}
}
