package comm.cchong.PersonCenter.UserPage;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;

import java.net.URLEncoder;

/**
 * A user's latest value of one record type (stature, weight...) kept by the server, with its tick
 * (seconds); value "" and tick "0" when the server has none.
 */
public class ItemValueResponse extends JSONableObject {
	@JSONDict(key = "value")
	public String value = "";

	@JSONDict(key = "tick")
	public String tick = "0";

	/** Asks the server for the user's latest value of the type. */
	public static Operation request(String username, String type, OperationListener listener) {
		return new ResultUrlOperation("http://www.health-app.example/api/do_user.php?Action=getLatestValue&username="
				+ URLEncoder.encode(username) + "&type=" + type, ItemValueResponse.class, listener);
	}
}
