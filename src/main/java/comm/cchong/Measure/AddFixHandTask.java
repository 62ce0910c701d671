/*
 * Sends a hand-entered value, a base value and a user name as URL-encoded query parameters, with
 * an empty post-data array, and has FixResultData parse the reply.
 */
package comm.cchong.Measure;

import android.net.Uri;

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
		// Uri.encode escapes each value, so a character such as '&', '=' or a space in the user's
		// input stays inside its own parameter instead of splitting the query.
		String url =  "http://www.bp-helper.example/api/do_fix.php?Action=addFix_hand&value=" + Uri.encode(mBP);
        url += "&base=" + Uri.encode(mBase);
        url += "&username=" + Uri.encode(mUserID);
		return url;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new FixResultData(this);
	}

	@Override
	protected String[] getPostData() {
		return new String[0];
	}

}
