/*
 * HTTP request for a user's family list. buildUrlQuery puts the given username into a fixed
 * getFamilyList query, and the reply is parsed into a FamilyListResult that points back to this
 * request. Results go to the listener handed to the constructor.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FamilyListRequest extends BaseHttpRequest {
	public static final int DEFAULT_BOARD_ID = 1;
	private String mUserName;

	public FamilyListRequest(String username,OperationListener listener){
		super(listener);
		this.mUserName = username;
	}
	
	@Override
	protected JSONableObject prepareResultObject() {
		return new FamilyListResult(this);
	}

	@Override
	public String buildUrlQuery() {
		// The username is the only variable part of the query.
		return String
				.format("http://www.health-service.example/api/do_user_friends.php?Action=getFamilyList&username=%s",
						mUserName);
	}

}
