package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * JSON model of one comment, with the quoted comment it answers held in the at_* fields.
 * ReplyViewHolder renders it.
 */
public class ReplyItem extends JSONableObject {

	@JSONDict(key = "comment_date")
	public String comment_date;
	@JSONDict(key = "content")
	public String content;
	@JSONDict(key = "comment_id")
	public int comment_id;
	@JSONDict(key = "user_id")
	public String user_id;
	@JSONDict(key = "comment_order")
	public int comment_order;
	@JSONDict(key = "at_id")
	public String atUseiID;
	@JSONDict(key = "at_date")
	public String atDate;
	@JSONDict(key = "at_content")
	public String atUserContent;
	@JSONDict(key = "at_nickname")
	public String atNickName;
	@JSONDict(key = "at_username")
	public String atUserName;
	/**
	 * Mapped to the same "content" key as the field above; ReplyViewHolder displays this one.
	 */
	@JSONDict(key = "content")
	public String itemContent;
	@JSONDict(key = "Photo")
	public String Photo;
	@JSONDict(key = "Nickname")
	public String Nickname;
	@JSONDict(key = "comment_support_number")
	public int comment_support_number;

	/**
	 * Has no JSON key, so it is only set in code. When true, ReplyViewHolder shows the sofa view
	 * in place of the comment.
	 */
	public boolean isSofa = false;

}
