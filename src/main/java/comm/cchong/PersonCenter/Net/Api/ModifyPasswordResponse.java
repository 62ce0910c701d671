/*
 * Holds a password change's parsed JSON answer: its status and its message text.
 */
package comm.cchong.PersonCenter.Net.Api;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class ModifyPasswordResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "msg")
	public String msg;
}
