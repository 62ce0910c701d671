/*
 * Fetches the three newest items of class 1 as a NewsListResult. It uses the same list action as
 * InfoListRequest but with a fixed first page and nums=3 instead of a paged 20.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class LatestInfoListRequest extends BaseHttpRequest
{
    public LatestInfoListRequest(OperationListener listener)
    {
        super(listener);
    }

    @Override
    public String buildUrlQuery()
    {
        String url = "";
        if (BloodApp.getInstance().isLanguageCN())
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoList";
        else
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=" + "getInfoList_en";

        url += "&class_id=" + 1;
        url += "&pages=1";
        url += "&nums=3";
        return url;
    }

    @Override
    protected JSONableObject prepareResultObject()
    {
        return new NewsListResult();
    }
}
