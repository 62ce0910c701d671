package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend of the main screen's checks: the latest version (/api/do_version.php and
 * do_default_en.php checkVersion, the last "versions" row of app "health": version,
 * force_version, msg), whether the user has unread messages (checkNewMsg, from the "messages"
 * rows) and the current event (/api/do_banner.php getHuodong and getHuodong_en, the last
 * "huodong" row of lang "cn" or "en": image, image_target, url, title).
 */
class MainPageApi {

	static void register(final StubServer server) {
		StubServer.Action checkVersion = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject version = last(server.data.find("versions", "app", "health"));
				if (version == null) {
					return new JSONObject().put("status", "failed").put("msg", "");
				}
				return new JSONObject().put("status", "success").put("latest_version", version.optString("version"))
						.put("force_version", version.optString("force_version")).put("msg", version.optString("msg"));
			}
		};
		StubServer.Action checkNewMsg = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				boolean unread = AccountApi.hasUnread(server.data.find("messages", "username", params.get("username")));
				return new JSONObject().put("status", unread ? "success" : "failed");
			}
		};
		for (String endpoint : new String[]{"do_version", "do_default_en"}) {
			server.on(endpoint, "checkVersion", checkVersion);
			server.on(endpoint, "checkNewMsg", checkNewMsg);
		}
		server.on("do_banner", "getHuodong", huodong(server, "cn"));
		server.on("do_banner", "getHuodong_en", huodong(server, "en"));
	}

	private static StubServer.Action huodong(final StubServer server, final String lang) {
		return new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject event = last(server.data.find("huodong", "lang", lang));
				if (event == null) {
					return new JSONObject().put("status", "failed");
				}
				return new JSONObject(event.toString()).put("status", "success");
			}
		};
	}

	private static JSONObject last(List<JSONObject> rows) {
		return rows.isEmpty() ? null : rows.get(rows.size() - 1);
	}
}
