/*
 * Builds the GET request that registers a "support" for one news item. It uses one action name
 * whatever the app language, and sends only info_id.
 */
package comm.cchong.BBS.News;

import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;

public class InfoSupportRequest extends BaseHttpRequest
{
    private int mInfoId;

    public InfoSupportRequest(int infoID, OperationListener listener)
    {
        super(listener);
        mInfoId = infoID;
    }

    @Override
    public String buildUrlQuery()
    {
        String url = "";
        url += "http://www.bbs-api.example/api/do_bbs.php?Action=infoPostSupport";
        url += "&info_id=";
        url += mInfoId;
        return url;
    }
}
