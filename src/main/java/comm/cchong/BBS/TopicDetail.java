package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

/**
 * JSON model pairing one Topic with its list of Reply objects, read from the keys "topic" and
 * "comments".
 */
public class TopicDetail extends JSONableObject
{
	/**
	 * 讨论话题
	 */
	@JSONDict(key = "topic")
	public Topic topic;
	/**
	 * 评论列表
	 */
	@JSONDict(key = "comments")
	public ArrayList<Reply> replys;
}
