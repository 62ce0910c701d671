package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

/**
 * The boards of the forum index, under "res".
 */
public class ForumListResult extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "msg")
	public String errMsg;

	@JSONDict(key = "res")
	public ArrayList<ForumInfo> results;
}
