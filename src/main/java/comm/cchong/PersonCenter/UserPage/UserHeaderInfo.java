package comm.cchong.PersonCenter.UserPage;

import comm.cchong.G7Annotation.Annotation.JSONDict;

/**
 * Another user as the user sees him: photo, nickname, whether followed, whether in the family and
 * under which relation (friend_name).
 */
public class UserHeaderInfo extends UserPageInfo {
	@JSONDict(key = "userface")
	public String userface = "";

	@JSONDict(key = "nickname")
	public String nickname = "";

	@JSONDict(key = "is_friend")
	public boolean is_friend;

	@JSONDict(key = "friend_name")
	public String friend_name = "";
}
