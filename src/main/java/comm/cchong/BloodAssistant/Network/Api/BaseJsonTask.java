package comm.cchong.BloodAssistant.Network.Api;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Network.Http.G7HttpClient;
import comm.cchong.G7Annotation.Network.Http.G7HttpMethod;

/**
 * POSTs getPostData (alternating key and value) to the URL that buildUrlQuery returns.
 */
public abstract class BaseJsonTask extends BaseHttpRequest {

	public BaseJsonTask(OperationListener listener) {
		super(listener);
	}

	protected abstract String[] getPostData();

	@Override
	protected String request(G7HttpClient client) throws Exception {
		return client.send(G7HttpMethod.POST, buildUrlQuery(), getPostData());
	}
}
