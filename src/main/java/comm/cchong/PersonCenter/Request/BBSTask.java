/*
 * Sends a forum request to a full URL, handing both the URL and the listener straight to
 * UrlOperation.
 */
package comm.cchong.PersonCenter.Request;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.UrlOperation;

/**
 * The forum's name for UrlOperation.
 */
public class BBSTask extends UrlOperation {

	public BBSTask(String url, OperationListener listener) {
		super(url, listener);
	}
}
