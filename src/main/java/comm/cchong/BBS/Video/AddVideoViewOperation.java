/*
 * HTTP request that reports one view of a video. It adds the given id as the video_id parameter to
 * a fixed endpoint whose action is addVideoView.
 */
package comm.cchong.BBS.Video;

import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;

public class AddVideoViewOperation extends BaseHttpRequest {

    private String mID;

    public AddVideoViewOperation(String id, OperationListener tag) {
        super(tag);

        mID = id;
    }

    @Override
    public String buildUrlQuery() {

        String url = "http://www.health-forum.example/api/do_bbs.php?Action=addVideoView";
        // The id is concatenated as it is, without URL encoding.
        url += "&video_id=" + mID;
        return url;
    }
}
