/*
 * Builds a nickname change as a full URL and leaves the sending and parsing to UrlOperation.
 */
package comm.cchong.PersonCenter.api.request;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.net.URLEncoder;

/**
 * Sets the user's nickname on the server.
 */
public class ModifyNameRequest extends UrlOperation {

	public ModifyNameRequest(String username, String password, String name, OperationListener listener) {
		// All three values are URL-encoded, so a name with spaces or an ampersand stays a single
		// parameter.
		super("http://www.health-app.example/api/do_user.php?Action=modifyName&username=" + URLEncoder.encode(username)
				+ "&password=" + URLEncoder.encode(password) + "&name=" + URLEncoder.encode(name), listener);
	}
}
