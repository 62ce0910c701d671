package comm.cchong.BloodAssistant.Network;

/**
 * The raw answer of a BaseNetRequest.
 */
public class BaseSimpleResult {

	public Object mResult;
}
