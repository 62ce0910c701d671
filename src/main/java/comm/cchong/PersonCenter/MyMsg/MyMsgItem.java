package comm.cchong.PersonCenter.MyMsg;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * One message: its sender (msg_username) and up to two buttons, each a title and a callback link
 * (api://, cchong:// or http://).
 */
public class MyMsgItem extends JSONableObject {
	@JSONDict(key = "msg_id")
	public String msg_id;
	@JSONDict(key = "msg_title")
	public String msg_title;
	@JSONDict(key = "msg_content")
	public String msg_content;
	@JSONDict(key = "msg_date")
	public String msg_date;
	@JSONDict(key = "msg_username")
	public String msg_username;
	@JSONDict(key = "msg_cb_title_1")
	public String msg_cb_title_1;
	@JSONDict(key = "msg_cb_title_2")
	public String msg_cb_title_2;
	@JSONDict(key = "msg_callback_1")
	public String msg_callback_1;
	@JSONDict(key = "msg_callback_2")
	public String msg_callback_2;
}
