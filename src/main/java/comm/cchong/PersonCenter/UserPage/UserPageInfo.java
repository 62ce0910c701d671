package comm.cchong.PersonCenter.UserPage;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Answer of a follow change: whether the user now follows the other one.
 */
public class UserPageInfo extends JSONableObject {
	@JSONDict(key = "is_fun")
	public boolean is_fun;
}
