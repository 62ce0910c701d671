package comm.cchong.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (every *.example host is this one backend): a small server on the
 * JDK's HttpServer, keeping its data in memory. /api/<endpoint>.php is routed by its Action
 * parameter to the handler that an endpoint group registered; upload.php stores files served at
 * /api/upload/<name>. Answers are JSON computed from the stored data.
 */
public class StubServer {

	/** One Action of an endpoint: reads the request's parameters and the store, answers JSON. */
	public interface Action {
		JSONObject answer(Map<String, String> params) throws Exception;
	}

	private static final Pattern ENDPOINT = Pattern.compile("^/api/(\\w+)\\.php$");
	private static final Pattern UPLOAD_NAME = Pattern.compile("filename=\"(?:.*[/\\\\])?([^\"]+)\"\\r\\n.*?\\r\\n\\r\\n",
			Pattern.DOTALL);

	public final DataStore data = new DataStore();
	private final Map<String, Action> mActions = new HashMap<String, Action>();
	private final Map<String, Action> mPaths = new HashMap<String, Action>();
	private final Map<String, Action> mPages = new HashMap<String, Action>();
	private HttpServer mServer;

	/**
	 * Starts on a free loopback port with every endpoint group registered, and points the app at
	 * it (system property cchong.server) until stop.
	 */
	public static StubServer start() throws IOException {
		final StubServer stub = new StubServer();
		stub.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		stub.mServer.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				stub.handle(exchange);
			}
		});
		TaskApi.register(stub);
		BbsApi.register(stub);
		UserApi.register(stub);
		UserCentreApi.register(stub);
		PedometerApi.register(stub);
		CoinApi.register(stub);
		BannerApi.register(stub);
		AccountApi.register(stub);
		MeasureApi.register(stub);
		PlanApi.register(stub);
		MainPageApi.register(stub);
		stub.mServer.start();
		System.setProperty("cchong.server", stub.url());
		return stub;
	}

	public void on(String endpoint, String action, Action handler) {
		mActions.put(endpoint + "?" + action, handler);
	}

	/** Routes a whole path (an API without Action parameter) to the handler. */
	public void onPath(String path, Action handler) {
		mPaths.put(path, handler);
	}

	/** Routes a whole path to a handler of an HTML page, the "html" of its answer. */
	public void onPage(String path, Action handler) {
		mPages.put(path, handler);
	}

	public String url() {
		return "http://127.0.0.1:" + mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
		System.clearProperty("cchong.server");
	}

	private void handle(HttpExchange exchange) throws IOException {
		int code = 200;
		byte[] answer;
		try {
			String path = exchange.getRequestURI().getPath();
			byte[] body = readAll(exchange.getRequestBody());
			Matcher endpoint = ENDPOINT.matcher(path);
			Map<String, String> params = new HashMap<String, String>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			if (path.equals("/api/upload.php")) {
				answer = upload(body).getBytes("UTF-8");
			} else if (path.startsWith("/api/upload/") && data.uploads.containsKey(path.substring(12))) {
				answer = data.uploads.get(path.substring(12));
			} else if (mPaths.containsKey(path)) {
				parseForm(new String(body, "UTF-8"), params);
				answer = mPaths.get(path).answer(params).toString().getBytes("UTF-8");
			} else if (mPages.containsKey(path)) {
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				answer = mPages.get(path).answer(params).getString("html").getBytes("UTF-8");
			} else if (endpoint.matches()) {
				parseForm(new String(body, "UTF-8"), params);
				Action action = mActions.get(endpoint.group(1) + "?" + params.get("Action"));
				if (action == null) {
					throw new IllegalArgumentException("no action " + params.get("Action") + " at " + path);
				}
				answer = action.answer(params).toString().getBytes("UTF-8");
			} else {
				code = 404;
				answer = ("not found: " + path).getBytes("UTF-8");
			}
		} catch (Exception e) {
			code = 500;
			answer = String.valueOf(e).getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(code, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	/** Stores the multipart body's file under its own name. */
	private String upload(byte[] body) throws Exception {
		String text = new String(body, "ISO-8859-1");
		Matcher part = UPLOAD_NAME.matcher(text);
		if (!part.find()) {
			throw new IllegalArgumentException("no file in upload");
		}
		int end = text.indexOf("\r\n--", part.end());
		data.uploads.put(part.group(1), text.substring(part.end(), end).getBytes("ISO-8859-1"));
		return new JSONObject().put("status", "success").put("name", part.group(1)).toString();
	}

	private static void parseForm(String form, Map<String, String> params) throws IOException {
		if (form == null || form.length() == 0) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; (n = in.read(chunk)) > 0;) {
			buffer.write(chunk, 0, n);
		}
		return buffer.toByteArray();
	}
}
