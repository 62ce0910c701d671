/*
 * JSON-mapped result of the coin-status request: each @JSONDict field corresponds to the key of
 * the same name, status and msg start empty, and the three boolean flags are set false before any
 * parsing.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class CoinStatusResult extends JSONableObject {
    @JSONDict(key = "status")
    public String status = "";

    @JSONDict(key = "msg")
    public String msg = "";

    @JSONDict(key = "hasTopic")
    public boolean hasTopic;

    @JSONDict(key = "hasReply")
    public boolean hasReply;

    @JSONDict(key = "hasComment")
    public boolean hasComment;
    
    /**
     * Request that created this result.
     */
    final CoinStatusRequest owner;

    public CoinStatusResult(CoinStatusRequest req) {
        super();
        owner = req;

        hasTopic = false;
        hasReply = false;
        hasComment = false;
    }

}
