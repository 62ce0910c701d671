package comm.cchong.G7Annotation.Network.Http;

import android.content.Context;

import comm.cchong.G7Annotation.Network.Http.HttpRequest.G7CookieStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The app's HTTP engine on HttpURLConnection. Cookies go through the default CookieHandler, a
 * CookieManager over a G7CookieStore installed by getInstance.
 */
public class G7HttpClient {

	private static final Pattern EXAMPLE_HOST = Pattern.compile("^https?://[^/?#:]*\\.example(:\\d+)?(?=[/?#]|$)",
			Pattern.CASE_INSENSITIVE);

	private static G7HttpClient sInstance;

	private String mUserAgent;
	private SSLSocketFactory mSSLSocketFactory;
	private HostnameVerifier mSSLVerifier;

	public static synchronized G7HttpClient getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new G7HttpClient();
		}
		// The default handler is the JVM's: under a test host another class loader may have set it.
		CookieHandler handler = CookieHandler.getDefault();
		if (!(handler instanceof CookieManager) || !(((CookieManager) handler).getCookieStore() instanceof G7CookieStore)) {
			CookieHandler.setDefault(new CookieManager(new G7CookieStore(), CookiePolicy.ACCEPT_ALL));
		}
		return sInstance;
	}

	/**
	 * With the system property cchong.server set (e.g. http://127.0.0.1:18080), a URL whose host
	 * ends in ".example" goes to that base, same path and query; any other URL is returned as is.
	 */
	public static String resolveUrl(String url) {
		String base = System.getProperty("cchong.server");
		if (base == null || url == null) {
			return url;
		}
		Matcher m = EXAMPLE_HOST.matcher(url);
		return m.find() ? base.replaceFirst("/+$", "") + url.substring(m.end()) : url;
	}

	public void setUserAgent(String userAgent) {
		mUserAgent = userAgent;
	}

	/**
	 * The key store's certificates become the trusted ones for https; an empty store leaves the
	 * platform's trust in place.
	 */
	public void setSSLKeyStore(KeyStore keyStore) {
		try {
			if (keyStore.size() == 0) {
				return;
			}
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init(keyStore);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, factory.getTrustManagers(), null);
			mSSLSocketFactory = context.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSSLVerifier(HostnameVerifier verifier) {
		mSSLVerifier = verifier;
	}

	/**
	 * Opens a connection to the resolved URL with the user agent and SSL settings applied.
	 */
	public HttpURLConnection open(String url) throws IOException {
		URLConnection conn = new URL(resolveUrl(url)).openConnection();
		if (conn instanceof HttpsURLConnection) {
			if (mSSLSocketFactory != null) {
				((HttpsURLConnection) conn).setSSLSocketFactory(mSSLSocketFactory);
			}
			if (mSSLVerifier != null) {
				((HttpsURLConnection) conn).setHostnameVerifier(mSSLVerifier);
			}
		}
		if (mUserAgent != null) {
			conn.setRequestProperty("User-Agent", mUserAgent);
		}
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		return (HttpURLConnection) conn;
	}

	/**
	 * Sends the request and returns the response body. POST sends params, alternating key and
	 * value, form-encoded.
	 */
	public String send(G7HttpMethod method, String url, String[] params) throws IOException {
		HttpURLConnection conn = open(url);
		if (method == G7HttpMethod.POST) {
			StringBuilder body = new StringBuilder();
			for (int i = 0; params != null && i + 1 < params.length; i += 2) {
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
						.append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
			}
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try {
				OutputStream out = conn.getOutputStream();
				try {
					out.write(body.toString().getBytes("UTF-8"));
				} finally {
					out.close();
				}
			} catch (IOException e) {
				conn.disconnect();
				throw e;
			}
		}
		return read(conn);
	}

	/**
	 * Reads the response body as UTF-8; an HTTP error status is thrown as an IOException.
	 */
	public String read(HttpURLConnection conn) throws IOException {
		try {
			int code = conn.getResponseCode();
			if (code >= 400) {
				throw new IOException("HTTP " + code + " for " + conn.getURL());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			for (int n; (n = in.read(chunk)) > 0;) {
				buffer.write(chunk, 0, n);
			}
			in.close();
			return buffer.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
