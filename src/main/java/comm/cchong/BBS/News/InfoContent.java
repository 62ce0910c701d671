/*
 * Parsed payload of a news detail reply: the article itself under "info" and its page of comments
 * under "comments".
 */
package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class InfoContent extends JSONableObject {

	@JSONDict(key="info")
	public NewsInfo topic;
	
	@JSONDict(key="comments")
	public ArrayList<ReplyItem> replys;
}
