/*
 * Holds the user center reply, with each public field mapped to a JSON key by its JSONDict
 * annotation.
 */
package comm.cchong.PersonCenter;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class UserCenterResult extends JSONableObject {
    @JSONDict(key = "coinNum")
    public int coinNum;
    @JSONDict(key = "hasNewMsg")
    public boolean hasNewMsg;
    @JSONDict(key = "hasNewReply")
    public boolean hasNewReply;
    @JSONDict(key = "hasNewSetting")
    public boolean hasNewSetting;
    @JSONDict(key = "msg")
    public String msg;
    final UserCenterRequest request;
    @JSONDict(key = "status")
    public String status;

    public UserCenterResult(UserCenterRequest userCenterRequest) {
        // Defaults of empty text, false and 0 are set up front, so a field keeps them unless
        // parsing assigns it.
        this.status = "";
        this.msg = "";
        this.hasNewMsg = false;
        this.hasNewReply = false;
        this.hasNewSetting = false;
        this.coinNum = 0;
        this.request = userCenterRequest;
    }
}
