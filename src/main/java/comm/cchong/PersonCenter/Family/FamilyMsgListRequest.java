/*
 * HTTP request for one page of messages between two users filtered by a type. The constructor
 * turns an item offset into a page number. buildUrlQuery places the target, sender, type and page
 * into a getMsgListForFriend query with a fixed page size of 20. The reply is parsed into a
 * FamilyMsgListResult.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FamilyMsgListRequest extends BaseHttpRequest {

    private String mMsgType;
    private String mUserTarget;
    private String mUserFrom;
    private int mPageNum;

    /**
     * start is an item offset, not a page. Integer division gives page 1 for offsets 0 to 19, page
     * 2 for 20 to 39, and page 3 for 40.
     */
    public FamilyMsgListRequest(String from, String target, String type, int start, OperationListener listener) {
        super(listener);

        mMsgType = type;
        mUserTarget = target;
        mUserFrom = from;
        // 20 items per page, pages counted from 1
        mPageNum = start / 20 + 1;
    }

    @Override
    public String buildUrlQuery() {
        // The target fills the username parameter and the sender fills from. For example, start 40
        // sends pages=3&nums=20.
        return String.format("http://www.health-service.example/api/do_msg.php?Action=getMsgListForFriend&username=%s" +
        		"&from=%s&type=%s&pages=%d&nums=20", mUserTarget, mUserFrom, mMsgType, mPageNum);
    }

    @Override
    protected JSONableObject prepareResultObject() {
        return new FamilyMsgListResult(this);
    }
}
