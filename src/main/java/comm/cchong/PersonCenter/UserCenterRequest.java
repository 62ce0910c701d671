/*
 * Issues a user center request to a URL the caller builds in full, returning it unchanged as the
 * query. The reply is parsed into a UserCenterResult bound to this request, for the given
 * listener.
 */
package comm.cchong.PersonCenter;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class UserCenterRequest extends BaseHttpRequest {
    public static final int DEFAULT_BOARD_ID = 1;
    private String mURL;

    public UserCenterRequest(String url, OperationListener listener) {
        super(listener);
        this.mURL = url;
    }

    @Override
    public String buildUrlQuery() {
        return this.mURL;
    }

    @Override
    protected JSONableObject prepareResultObject() {
        return new UserCenterResult(this);
    }
}
