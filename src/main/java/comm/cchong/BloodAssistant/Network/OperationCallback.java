package comm.cchong.BloodAssistant.Network;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

/**
 * Listener bound to a Context; a failure shows the network error toast unless overridden.
 */
public abstract class OperationCallback implements OperationListener {

	protected Context mContext;

	public OperationCallback(Context context) {
		mContext = context;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		Toast.makeText(mContext, R.string.default_network_error, Toast.LENGTH_SHORT).show();
	}
}
