/*
 * JSON model for one reply in a topic's comment list, filled through JSONDict keys.
 */
package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The reply's own author is keyed as "Photo", "Nickname" and "user_id", and the "user_id" value
 * lands in userName. Topic instead stores "user_id" in userID. The at-prefixed fields describe the
 * user being replied to.
 */
public class Reply extends JSONableObject
{
	/**
	 * 被回复用户ID
	 */
	@JSONDict(key = "at_id")
	public String atUseiID;
	/**
	 * 被回复用户名字
	 */
	@JSONDict(key = "at_nickname")
	public String atNickName;
	/**
	 * 被用户回复信息
	 */
	@JSONDict(key = "at_content")
	public String atUserContent;
	/**
	 * 被回复用户的用户名
	 */
	@JSONDict(key = "at_username")
	public String atUserName;
	/**
	 * 被用户回复话题的时间
	 */
	@JSONDict(key = "at_date")
	public String atDate;
	/**
	 * 回复的ID
	 */
	@JSONDict(key = "comment_id")
	public int itemId;
	/**
	 * 回复的顺序
	 */
	@JSONDict(key = "comment_order")
	public int itemOrder;
	/**
	 * 回复内容
	 */
	@JSONDict(key = "content")
	public String itemContent;
	/**
	 * 回复用户头像
	 */
	@JSONDict(key = "Photo")
	public String itemPortrait;
	/**
	 * 回复用户昵称
	 */
	@JSONDict(key = "Nickname")
	public String nickname;
	/**
	 * 回复用户名字
	 */
	@JSONDict(key = "user_id")
	public String userName;
	/**
	 * 回复创建时间
	 */
	@JSONDict(key = "comment_date")
	public String createTime;
	/**
	 * 回复图片 预览版
	 */
	@JSONDict(key = "picture")
	public String picture;
	/**
	 * 回复图片 高清版
	 */
	@JSONDict(key = "images_full")
	public String images_full;
	/**
	 * 状态
	 */
	@JSONDict(key = "is_deleted")
	public boolean isDeleted;
	
	/**
	 * Carries no JSONDict key and starts false, so the parsed keys never set it.
	 */
	public boolean isSofa = false;//是否沙发
}
