/*
 * Carries whatever execute produced, such as a parsed JSONableObject, for the listener to cast.
 */
package comm.cchong.BloodAssistant.Network;

public class OperationResult {

	private Object mData;

	public OperationResult(Object data) {
		mData = data;
	}

	public Object getData() {
		return mData;
	}
}
