/*
 * Builds the GET request for one page of news in a given class (board), parsed into a
 * NewsListResult. The action switches on the app language. One constructor takes an explicit board
 * id; the other uses DEFAULT_BOARD_ID.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class InfoListRequest extends BaseHttpRequest
{
    private int mInfoClassId;
    private int mPageNum;
    /**
     * Board used when no id is passed; it matches the class_id that LatestInfoListRequest always
     * sends.
     */
    public static final int DEFAULT_BOARD_ID = 1;

    public InfoListRequest(int BoardID, int pageStart, OperationListener listener)
    {
        super(listener);
        // Offset to 1-based page of 20 items. For example, pageStart 19 gives page 1 and pageStart
        // 60 gives page 4.
        mPageNum = pageStart / 20 + 1;
        mInfoClassId = BoardID;
    }

    public InfoListRequest(int pageStart, OperationListener listener)
    {
        super(listener);
        mPageNum = pageStart / 20 + 1;
        mInfoClassId = DEFAULT_BOARD_ID;
    }

    @Override
    public String buildUrlQuery()
    {
        String url = "";
        if(BloodApp.getInstance().isLanguageCN())
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoList";
        else
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoList_en";

        url += "&class_id=";
        url += mInfoClassId;
        url += "&pages=";
        url += mPageNum;
        url += "&nums=20";
        return url;
    }

    @Override
    protected JSONableObject prepareResultObject()
    {
        return new NewsListResult();
    }
}
