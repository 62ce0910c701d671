/*
 * Builds the GET request for one page of the foods list and parses the reply as a NewsListResult.
 * The action name depends on whether the app language is Chinese. The page size is fixed at 20.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FoodsListRequest extends BaseHttpRequest
{
    private int mPageNum;

    public FoodsListRequest(int pageStart, OperationListener listener)
    {
        super(listener);
        // Converts a zero-based item offset into a 1-based page of 20 items. For example, 0 gives
        // page 1, 20 gives page 2, and 25 also gives page 2.
        mPageNum = pageStart / 20 + 1;
    }

    @Override
    public String buildUrlQuery()
    {
        String url = "";
        if (BloodApp.getInstance().isLanguageCN())
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getFoodsList";
        else
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getFoodsList_en";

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
