package comm.cchong.PersonCenter.api.request;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.net.URLEncoder;

/**
 * Sets the user's photo to a file already uploaded under that name.
 */
public class ModifyPhotoRequest extends UrlOperation {

	public ModifyPhotoRequest(String username, String password, String photoFileName, OperationListener listener) {
		super("http://www.health-app.example/api/do_user.php?Action=modifyPhoto&username=" + URLEncoder.encode(username)
				+ "&password=" + URLEncoder.encode(password) + "&photo=" + URLEncoder.encode(photoFileName), listener);
	}
}
