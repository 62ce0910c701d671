/*
 * Turns the success and failure callbacks into one processResult call that carries a
 * BaseNetRequest's raw text.
 */
package comm.cchong.BloodAssistant.Network;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

/**
 * Hands a BaseNetRequest's raw answer to processResult, or null when the request failed.
 */
public abstract class NetRequestListener extends OperationCallback {

	public NetRequestListener(Context context) {
		super(context);
	}

	public abstract void processResult(BaseNetRequest request, BaseSimpleResult baseResult);

	/**
	 * The cast means this listener may only be attached to BaseNetRequest operations; any other
	 * operation throws ClassCastException here.
	 */
	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		BaseSimpleResult baseResult = new BaseSimpleResult();
		baseResult.mResult = ((BaseNetRequest) op).mResponse;
		processResult((BaseNetRequest) op, baseResult);
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		// Replaces the inherited toast with a null result; a subclass that wants the toast calls
		// toastLGE.
		processResult((BaseNetRequest) op, null);
	}

	protected void toastLGE() {
		Toast.makeText(mContext, R.string.default_network_error, Toast.LENGTH_SHORT).show();
	}
}
