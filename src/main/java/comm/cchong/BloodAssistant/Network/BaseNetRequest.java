/*
 * Records the raw response text before the usual parsing, so NetRequestListener can hand the
 * string itself to its subclasses.
 */
package comm.cchong.BloodAssistant.Network;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;

/**
 * A request that also keeps its raw answer, for NetRequestListener.
 */
public abstract class BaseNetRequest extends BaseHttpRequest {

	/**
	 * Package-private so that NetRequestListener, in the same package, can read it after a
	 * success.
	 */
	String mResponse;

	public BaseNetRequest(OperationListener listener) {
		super(listener);
	}

	@Override
	protected OperationResult parseResponseString(Context context, String response) {
		mResponse = response;
		return super.parseResponseString(context, response);
	}
}
