package comm.cchong.PersonCenter.Web;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * GETs a full URL; the answer is parsed into a new instance of the given result class.
 */
public class ResultUrlOperation extends UrlOperation {

	private final Class<? extends JSONableObject> mResultClass;

	public ResultUrlOperation(String url, Class<? extends JSONableObject> resultClass, OperationListener listener) {
		super(url, listener);
		mResultClass = resultClass;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		try {
			return mResultClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
