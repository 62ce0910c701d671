/*
 * Builds the registration GET URL from the username and password, both URL-encoded; the two fields
 * are set once in the constructor and read only by buildUrlQuery.
 */
package comm.cchong.PersonCenter.api.login;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;

import java.net.URLEncoder;

/**
 * 注册新帐号, 成功时返回的用户与登录相同
 * */
public class RegisterOperation extends BaseHttpRequest {
	private String mUsername;
	private String mPassword;

	public RegisterOperation(String username, String password, OperationListener listener) {
		super(listener);
		mUsername = username;
		mPassword = password;
	}

	@Override
	public String buildUrlQuery() {
		// Same endpoint and parameters as login; only the Action value differs, which lets both
		// answers share LoginResponse.
		return "http://www.healthapp.example/api/do_user.php?Action=register&username=" + URLEncoder.encode(mUsername)
				+ "&password=" + URLEncoder.encode(mPassword);
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new LoginResponse();
	}
}
