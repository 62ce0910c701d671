/*
 * Runs one HTTP request for the operation framework. execute gets the answer text from request,
 * and parseResponseString turns that text into the object prepareResultObject supplies. Subclasses
 * give the URL and may override prepareResultObject to get a typed result, or override request, as
 * BaseJsonTask does to POST.
 */
package comm.cchong.BloodAssistant.Network.Api;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.G7Annotation.Network.Http.G7HttpClient;
import comm.cchong.G7Annotation.Network.Http.G7HttpMethod;

/**
 * GETs the URL that buildUrlQuery returns and parses the JSON answer into prepareResultObject.
 */
public abstract class BaseHttpRequest extends Operation {

	public BaseHttpRequest(OperationListener listener) {
		super(listener);
	}

	public abstract String buildUrlQuery();

	/**
	 * Builds a new object on each call, so each response is parsed into a fresh instance.
	 */
	protected JSONableObject prepareResultObject() {
		return new JSONableObject();
	}

	protected OperationResult parseResponseString(Context context, String response) {
		return new OperationResult(prepareResultObject().fromJSONString(response));
	}

	protected String request(G7HttpClient client) throws Exception {
		return client.send(G7HttpMethod.GET, buildUrlQuery(), null);
	}

	@Override
	protected OperationResult execute(Context context) throws Exception {
		return parseResponseString(context, request(G7HttpClient.getInstance(context)));
	}
}
