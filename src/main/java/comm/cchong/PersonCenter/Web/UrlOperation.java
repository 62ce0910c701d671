package comm.cchong.PersonCenter.Web;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

/**
 * GETs a full URL; the answer is parsed into a BlacklistResponse.
 */
public class UrlOperation extends BaseHttpRequest {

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
