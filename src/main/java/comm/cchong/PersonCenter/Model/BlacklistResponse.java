package comm.cchong.PersonCenter.Model;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Plain answer of an action: status ("success" when done) and result.
 */
public class BlacklistResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status = "";

	@JSONDict(key = "result")
	public String result = "";
}
