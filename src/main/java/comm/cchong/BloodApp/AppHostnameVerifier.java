/*
 * Hostname verifier that BloodApp.getSSLVerifier installs on the HTTP client. verify passes each
 * hostname and session to the default HttpsURLConnection verifier and returns its answer.
 */
package comm.cchong.BloodApp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AppHostnameVerifier implements HostnameVerifier {
	final BloodApp app;
	
	AppHostnameVerifier(BloodApp app) {
		this.app = app;
	}
	
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
