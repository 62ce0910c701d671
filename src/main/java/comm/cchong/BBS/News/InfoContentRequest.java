/*
 * Builds the GET request for one news item's content plus one page of its comments. The action
 * name switches on the app language. The reply is parsed into an InfoContentResult.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class InfoContentRequest extends BaseHttpRequest
{
    private int mNewsId;
    private int mSize;
    private int mStart;

    /**
     * The count argument is stored in mSize, but buildUrlQuery always sends nums=20.
     */
    public InfoContentRequest(int newId, int start, int count, OperationListener listener)
    {
        super(listener);
        mNewsId = newId;
        mSize = count;
        mStart = start;
    }

    @Override
    public String buildUrlQuery()
    {
        String url;
        if(BloodApp.getInstance().isLanguageCN())
            url = "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoContent";
        else
            url = "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoContent_en";

        url += "&info_id=";
        url += mNewsId;
        url += "&pages=";
        // The item offset is turned into a 1-based page of 20. For example, start 40 gives
        // pages=3.
        url += (mStart / 20 + 1);
        url += "&nums=20";
        return url;
    }

    @Override
    protected JSONableObject prepareResultObject()
    {
        return new InfoContentResult();
    }
}
