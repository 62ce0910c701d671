/*
 * JSON model for one page of messages. The "msg" key is stored in type, "status" in status, and
 * the "res" array becomes MyMsgItem entries. It also keeps the request that built it.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.MyMsg.MyMsgItem;

import java.util.ArrayList;

public class FamilyMsgListResult extends JSONableObject {
    final FamilyMsgListRequest owner;

    public FamilyMsgListResult(FamilyMsgListRequest owner) {
        this.owner = owner;
    }

    public @JSONDict(key = "msg")
            String type;
    public @JSONDict(key = "status")
            String status;
	public @JSONDict(key = "res")
	ArrayList<MyMsgItem> list;
}
