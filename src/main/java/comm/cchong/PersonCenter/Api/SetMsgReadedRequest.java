/*
 * Sends the given link and reports to the listener exactly as UrlOperation does, adding nothing of
 * its own.
 */
package comm.cchong.PersonCenter.Api;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.UrlOperation;

/**
 * The messages' name for UrlOperation.
 */
public class SetMsgReadedRequest extends UrlOperation {

	public SetMsgReadedRequest(String url, OperationListener listener) {
		super(url, listener);
	}
}
