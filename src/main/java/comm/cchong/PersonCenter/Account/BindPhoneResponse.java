/*
 * JSON reply of the bind-phone call. The keys msg, status and res fill the message, the status
 * string and the user that BindPhoneCallback reads.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.user.model.CCUser;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class BindPhoneResponse extends JSONableObject {
    @JSONDict(key = "msg")
    protected String mMsg;

    @JSONDict(key = "status")
    protected String mStatus;

    @JSONDict(key = "res")
    protected CCUser mUsr;
}
