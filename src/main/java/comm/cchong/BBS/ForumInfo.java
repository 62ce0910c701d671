package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * One board of the forum index. class_id 0 is the news entry; all fields are shown as text.
 */
public class ForumInfo extends JSONableObject {
	@JSONDict(key = "class_id")
	public String class_id;

	@JSONDict(key = "name")
	public String name;

	@JSONDict(key = "img")
	public String img;

	@JSONDict(key = "today_total")
	public String today_total;

	@JSONDict(key = "topic_num")
	public String topic_num;

	@JSONDict(key = "lastest_topic_title")
	public String lastest_topic_title;
}
