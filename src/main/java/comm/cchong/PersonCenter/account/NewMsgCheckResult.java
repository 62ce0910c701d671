package comm.cchong.PersonCenter.account;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The new-message check: status "success" when the user has unread messages.
 */
public class NewMsgCheckResult extends JSONableObject {
	@JSONDict(key = "status")
	public String status;
}
