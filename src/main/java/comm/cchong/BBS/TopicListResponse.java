package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

/**
 * JSON model for a topic-list reply. It holds a String status, the message under "msg", the Topic
 * list under "res" and the forum information under "res_class".
 */
public class TopicListResponse extends JSONableObject
{
	/**
	 * 状态码
	 */
	@JSONDict(key= "status")
	public String status;
	/**
	 * 返回信息
	 */
	@JSONDict(key= "msg")
	public String errMsg;
	/**
	 * 论坛内容list
	 */
	@JSONDict(key = "res")
	public ArrayList<Topic> results;
	/**
	 * forum信息
	 */
	@JSONDict(key = "res_class")
	public ForumInfo results_forum;
}
