/*
 * Builds the request that asks the server to add a person, given by username, mobile and relation,
 * to the user's family circle. buildUrlQuery chooses the Chinese or English action from the app
 * language, and parseResponseString turns the server's JSON into a FamilyEditResult wrapped in an
 * OperationResult for the listener passed to the constructor.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

import java.net.URLEncoder;

/**
 * 添加到亲友圈
 */
public class AddFamilyRequest extends BaseHttpRequest {

    /**
     * These hold the already encoded values, so buildUrlQuery can drop them straight into the
     * query string.
     */
    private String mUsername;
    private String mMobile;
    private String mRelation;

    public AddFamilyRequest(String username, String mobile, String relation, OperationListener listener) {
        super(listener);
        this.mUsername = URLEncoder.encode(username);
        this.mMobile = URLEncoder.encode(mobile);
        // Username, mobile and relation are URL-encoded before going into the query.
        this.mRelation = URLEncoder.encode(relation);
    }

    @Override
    public String buildUrlQuery() {
        // Only the Action parameter differs: tryAddFamily when the app language is Chinese,
        // tryAddFamily_en otherwise.
        if (BloodApp.getInstance().isLanguageCN()) {
            return String.format("http://www.healthapp.example/api/do_user_friends.php?Action=tryAddFamily&username=%s&mobile=%s&relation=%s",
                    mUsername, mMobile, mRelation);
        } else {
            return String.format("http://www.healthapp.example/api/do_user_friends.php?Action=tryAddFamily_en&username=%s&mobile=%s&relation=%s",
                    mUsername, mMobile, mRelation);
        }
    }

    @Override
    protected OperationResult parseResponseString(Context c, String val) {
        // FamilyEditResult gets this request and fills itself from the response text; callbacks
        // read it back with getData().
        return new OperationResult(new FamilyEditResult(this).fromJSONString(val));
    }
}
