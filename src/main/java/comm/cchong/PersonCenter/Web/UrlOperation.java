package comm.cchong.PersonCenter.Web;

import comm.cchong.BloodAssistant.Network.BaseNetRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

/**
 * GETs a full URL; the answer is parsed into a BlacklistResponse, and kept raw for a NetRequestListener.
 */
public class UrlOperation extends BaseNetRequest {

	private final String mUrl;

	public UrlOperation(String url, OperationListener listener) {
		super(listener);
		mUrl = url;
	}

	@Override
	public String buildUrlQuery() {
		return mUrl;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new BlacklistResponse();
	}
}
