package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Answer to a new topic or reply; hadAddCoin when it earned the day's coins.
 */
public class BBSPostResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "msg")
	public String msg;

	@JSONDict(key = "hadAddCoin")
	public boolean hadAddCoin;
}
