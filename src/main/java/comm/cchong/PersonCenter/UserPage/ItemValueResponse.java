package comm.cchong.PersonCenter.UserPage;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * A user's latest value of one record type (stature, weight...) kept by the server, with its tick
 * (seconds); value "" and tick "0" when the server has none.
 */
public class ItemValueResponse extends JSONableObject {
	@JSONDict(key = "value")
	public String value = "";

	@JSONDict(key = "tick")
	public String tick = "0";
}
