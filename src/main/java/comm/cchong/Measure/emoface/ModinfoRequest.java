package comm.cchong.Measure.emoface;

import android.net.Uri;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Asks the server for the detail of an emotion code, in the given language ("" for the default).
 */
public class ModinfoRequest extends BaseHttpRequest {
	private String mId;
	private String mLang;

	public ModinfoRequest(String id, String lang, OperationListener listener) {
		super(listener);
		mId = id;
		mLang = lang;
	}

	@Override
	public String buildUrlQuery() {
		return "http://www.emo-api.example/api/do_emo.php?Action=getModinfo&id=" + Uri.encode(mId) + "&lang=" + Uri.encode(mLang);
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new ModinfoResponse();
	}
}
