/*
 * Top-level wrapper of the detail reply: the status flag, a message, and the InfoContent payload
 * under "res".
 */
package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class InfoContentResult extends JSONableObject  {
	@JSONDict(key="status")
	public boolean isSuccess;
	@JSONDict(key="msg")
	public String msg;
	@JSONDict(key="res")
	public InfoContent result;
}
