/*
 * Builds the request for one page of the video list. The list offset is turned into a 1-based page
 * number. The action name depends on whether the app language is Chinese. The class id and a fixed
 * size of ten are added, and the reply is parsed into a NewsListResult.
 */
package comm.cchong.BBS.Video;

import comm.cchong.BBS.News.NewsListResult;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class VideoListWebOperation extends BaseHttpRequest {

    private int mPageNum;
    private int mClassID;

    public VideoListWebOperation(int classid,  int position, OperationListener tag) {

        super(tag);
        // Offsets 0 to 9 give page 1, 10 gives page 2, and 25 gives page 3, which assumes pages of
        // ten.
        this.mPageNum = position / 10 + 1;
        this.mClassID = classid;
    }

    @Override
    public String buildUrlQuery() {

        String url;

        // The English variant differs only in the action name; all other parameters are the same.
        if (BloodApp.getInstance().isLanguageCN()) {
            url = "http://www.health-forum.example/api/do_bbs.php?Action=getVideoList";
        } else {
            url = "http://www.health-forum.example/api/do_bbs.php?Action=getVideoList_en";
        }

        url += "&pages=" + mPageNum;
        url += "&class_id=" + mClassID;
        // This must match the fragment's batch size of 10, or the end-of-list check will misfire.
        url += "&nums=10";
        return url;
    }

    @Override
    protected JSONableObject prepareResultObject() {
        return new NewsListResult();
    }
}
