/*
 * HTTP request whose whole URL comes from the caller. buildUrlQuery returns it unchanged, and the
 * reply is parsed into a FamilyUrlResult carrying status, msg and is_friend.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FamilyUrlRequest extends BaseHttpRequest {
	public static final int DEFAULT_BOARD_ID = 1;
	private String mURL;

	public FamilyUrlRequest(String url,OperationListener listener){
		super(listener);
		this.mURL = url;
	}
	
	@Override
	protected JSONableObject prepareResultObject() {
		return new FamilyUrlResult(this);
	}

	@Override
	public String buildUrlQuery() {
		return mURL;
	}

}
