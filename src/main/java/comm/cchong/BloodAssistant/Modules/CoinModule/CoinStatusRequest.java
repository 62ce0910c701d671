/*
 * HTTP request that returns the caller-supplied URL unchanged from buildUrlQuery and a fresh
 * CoinStatusResult, tied back to this request, from prepareResultObject; the listener is handed to
 * the base request.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class CoinStatusRequest extends BaseHttpRequest {
    public static final int DEFAULT_BOARD_ID = 1;
    private String mURL;

    public CoinStatusRequest(String url, OperationListener listener) {
        super(listener);
        mURL = url;
    }

    @Override
    public String buildUrlQuery() {
        return mURL;
    }

    @Override
    protected JSONableObject prepareResultObject() {
        return new CoinStatusResult(this);
    }

}
