package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * JSON model for a topic-detail reply. Its "status" is read as a boolean here, while
 * TopicListResponse reads the same key as a String.
 */
public class TopicDetailResponse extends JSONableObject
{
	/**
	 * 状态信息
	 */
	@JSONDict(key = "status")
	public boolean isSuccess;
	/**
	 * 话题信息
	 */
	@JSONDict(key = "res")
	public TopicDetail result;
	/**
	 * 错误信息
	 */
	@JSONDict(key = "msg")
	public String msg;
}
