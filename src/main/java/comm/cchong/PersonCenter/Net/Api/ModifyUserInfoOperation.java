package comm.cchong.PersonCenter.Net.Api;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.net.URLEncoder;

/**
 * Stores the user's age and sex ("male" or "female") on the server.
 */
public class ModifyUserInfoOperation extends UrlOperation {

	public ModifyUserInfoOperation(String username, String password, String age, String sex, OperationListener listener) {
		super("http://www.health-app.example/api/do_user.php?Action=modifyUserInfo&username=" + URLEncoder.encode(username)
				+ "&password=" + URLEncoder.encode(password) + "&age=" + age + "&sex=" + sex, listener);
	}
}
