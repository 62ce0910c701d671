package comm.cchong.PersonCenter.Family;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * A family member: his account (mobile), nickname, photo and the relation the user gave him.
 */
public class FamilyUserItem extends JSONableObject {
	@JSONDict(key = "nickname")
	public String nickname;
	@JSONDict(key = "mobile")
	public String mobile;
	@JSONDict(key = "relation")
	public String relation;
	@JSONDict(key = "userface")
	public String userface;
}
