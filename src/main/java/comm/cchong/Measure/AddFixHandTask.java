package comm.cchong.Measure;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseJsonTask;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Request carrying a manual fix. Values go into the URL query URL-encoded, and the reply is parsed
 * into FixResultData.
 */
public class AddFixHandTask extends BaseJsonTask {

	private String mBP;
	private String mBase;
	private String mUserID;
	
	public AddFixHandTask(String uid, String bp, String base, OperationListener l){
    	super (l);
    	mUserID = uid;
    	mBP = bp;
    	mBase = base; 
    }
	
	@Override
	public String buildUrlQuery() {
		String url =  "http://www.bp-helper.example/api/do_fix.php?Action=addFix_hand&value=" + encode(mBP);
        url += "&base=" + encode(mBase);
        url += "&username=" + encode(mUserID);
		return url;
	}

	private static String encode(String s) {
		if (s == null) return null;
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new FixResultData(this);
	}

	@Override
	protected String[] getPostData() {
		// No POST fields are sent, because all data travels in the URL.
		return new String[0];
	}

}
