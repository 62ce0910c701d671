/*
 * Builds the request that posts a comment on a news item. Every field, including the content,
 * travels in the query string, and getPostData returns an empty array. The reply is parsed into a
 * PostCommentResult that holds this request.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodAssistant.Network.Api.BaseJsonTask;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.net.URLEncoder;

public class PostCommentRequest extends BaseJsonTask
{
    private int mAtID;
    private String mImagePath;
    private int mInfoID;
    private String mUserID;
    private String mContent;

    /**
     * replyID becomes at_id, the comment being answered; ReplyStateSetter stores the chosen one in
     * the fragment.
     */
    public PostCommentRequest(int topicID, String userID, int replyID, String strcontent, OperationListener listener)
    {
        super(listener);
        mInfoID = topicID;
        mUserID = userID;
        mAtID = replyID;
        // Content is URL-encoded once, here, so buildUrlQuery appends it as is. The user id, by
        // contrast, is encoded at build time.
        mContent = URLEncoder.encode(strcontent);
    }

    @Override
    public String buildUrlQuery()
    {
        String url = "";
        url += "http://www.bbs-api.example/api/do_bbs.php?Action=postInfoComment";
        url += "&at_id=" + mAtID;
        url += "&user_id=" + URLEncoder.encode(mUserID);
        url += "&info_id=" + mInfoID;
        url += "&content=" + mContent;
        return url;
    }

    @Override
    protected JSONableObject prepareResultObject()
    {
        return new PostCommentResult(this);
    }

    @Override
    protected String[] getPostData()
    {
        // No POST body is sent; all data is in the URL built above.
        return new String[0];
    }
}
