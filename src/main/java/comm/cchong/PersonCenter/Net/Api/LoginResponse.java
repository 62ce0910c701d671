/*
 * Holds a login or registration answer parsed from JSON: its status, its message, and the
 * signed-in user under res.
 */
package comm.cchong.PersonCenter.Net.Api;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.user.model.CCUser;

public class LoginResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "msg")
	public String msg;

	@JSONDict(key = "res")
	public CCUser res;
}
