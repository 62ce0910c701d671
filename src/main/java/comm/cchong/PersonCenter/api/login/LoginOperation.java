/*
 * Builds the login GET URL from the account and password, both URL-encoded, and has the answer
 * parsed into a LoginResponse.
 */
package comm.cchong.PersonCenter.api.login;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;

import java.net.URLEncoder;

public class LoginOperation extends BaseHttpRequest {
	private String mAccount;
	private String mPassword;

	public LoginOperation(String account, String password, OperationListener listener) {
		super(listener);
		mAccount = account;
		mPassword = password;
	}

	@Override
	public String buildUrlQuery() {
		// For example, account ann with password a&b gives username=ann&password=a%26b, so the
		// ampersand can't split the query.
		return "http://www.healthapp.example/api/do_user.php?Action=login&username=" + URLEncoder.encode(mAccount)
				+ "&password=" + URLEncoder.encode(mPassword);
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new LoginResponse();
	}
}
