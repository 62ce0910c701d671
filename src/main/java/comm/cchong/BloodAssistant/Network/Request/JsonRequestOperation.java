/*
 * Requests a path on the configured share host and parses the answer text into a new instance of
 * the given result class. The listener receives that instance inside an OperationResult. execute
 * runs on OperationSender's worker thread.
 */
package comm.cchong.BloodAssistant.Network.Request;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.Network.ShareUrlConfig;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.G7Annotation.Network.Http.G7HttpClient;
import comm.cchong.G7Annotation.Network.Http.G7HttpMethod;

/**
 * Requests a path on the share host (where the pedometer API lives) and parses the JSON answer
 * into a new instance of the result class.
 */
public class JsonRequestOperation extends Operation {

	private final String mPath;
	private final Class<? extends JSONableObject> mResultClass;
	private final String[] mParams;
	private final G7HttpMethod mMethod;

	public JsonRequestOperation(String path, Class<? extends JSONableObject> resultClass, OperationListener listener) {
		// The short form sends a GET with no parameters, as uploadData does.
		this(path, resultClass, null, G7HttpMethod.GET, listener);
	}

	public JsonRequestOperation(String path, Class<? extends JSONableObject> resultClass, String[] params,
			G7HttpMethod method, OperationListener listener) {
		super(listener);
		mPath = path;
		mResultClass = resultClass;
		mParams = params;
		mMethod = method;
	}

	@Override
	protected OperationResult execute(Context context) throws Exception {
		// The path is joined to the host with no separator added, so it brings its own slash and
		// query string, as uploadData's "/api/pedometer/upload/?..." path does.
		String url = ShareUrlConfig.getInstance(context).onlineShareHost() + mPath;
		String response = G7HttpClient.getInstance(context).send(mMethod, url, mParams);
		// newInstance needs an accessible no-argument constructor on the result class. Any
		// exception thrown here reaches the listener as a failure.
		return new OperationResult(mResultClass.newInstance().fromJSONString(response));
	}
}
