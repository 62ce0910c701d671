package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend for the measure tab: /api/do_fix.php keeps the users' blood-pressure
 * calibrations ("fixes", the latest also as the user's Fix / FixTime, which sign-in hands back);
 * /api/do_emo.php reads an emotion from a series of heart rates and describes it from the
 * readings stored under it ("emo").
 */
class MeasureApi {
	/** Emotion codes, from the calmest series of heart rates to the most variable. */
	static final String[] EMOTIONS = { "ct", "ms", "ka", "yv", "ml", "ws", "wc", "kp", "yl", "cg", "kr", "yc" };

	static void register(final StubServer server) {
		server.on("do_fix", "addFix_hand", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String value = params.get("value");
				String base = params.get("base");
				if (value == null || !value.matches("\\d+/\\d+") || base == null || !base.matches("\\d+")) {
					return new JSONObject().put("status", "fail").put("msg", "bad value");
				}
				JSONObject fix = server.data.insert("fixes", new JSONObject().put("username", params.get("username"))
						.put("value", value + "/" + base).put("date", DataStore.now()));
				keep(server, fix);
				return new JSONObject().put("status", "success").put("msg", "").put("fix_str", fix.get("value"))
						.put("fix_date", fix.get("date"));
			}
		});
		server.on("do_fix", "addFix", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				keep(server, server.data.insert("fixes", new JSONObject().put("username", params.get("username"))
						.put("value", params.get("value")).put("date", DataStore.now())));
				return new JSONObject().put("status", "success").put("msg", "");
			}
		});
		server.on("do_emo", "getEmoRate", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String[] values = params.get("hr").split(",");
				double mean = 0, squares = 0;
				for (int i = 0; i < values.length; i++) {
					int rate = Integer.parseInt(values[i].trim());
					mean += rate / (double) values.length;
					if (i > 0) {
						double step = rate - Integer.parseInt(values[i - 1].trim());
						squares += step * step;
					}
				}
				int index = (int) Math.min(EMOTIONS.length - 1, Math.round(Math.sqrt(squares / Math.max(1, values.length - 1))));
				String sign = mean < 80 ? "+" : "-";
				JSONObject row = server.data.insert("emo", new JSONObject().put("rc_main", EMOTIONS[index] + sign)
						.put("rc_minor", EMOTIONS[(index + 1) % EMOTIONS.length] + sign).put("hr", params.get("hr"))
						.put("mean", Math.round(mean)).put("date", DataStore.now()));
				return new JSONObject().put("rc_main", row.get("rc_main")).put("rc_minor", row.get("rc_minor"));
			}
		});
		server.on("do_emo", "getModinfo", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> rows = server.data.find("emo", "rc_main", params.get("id"));
				if (rows.isEmpty()) {
					return new JSONObject().put("STATUS", 1);
				}
				JSONObject last = rows.get(rows.size() - 1);
				String id = params.get("id");
				return new JSONObject().put("STATUS", 0).put("RESULT", new JSONObject()
						.put("icon", "/api/upload/emo_" + id.substring(0, 2) + ".png")
						.put("icon_desc", id.endsWith("+") ? "positive" : "negative")
						.put("icon_detail", "mean heart rate " + last.get("mean"))
						.put("story", "Read " + rows.size() + " times, last on " + last.get("date")));
			}
		});
	}

	/** The user's calibration becomes the given fix. */
	static void keep(StubServer server, JSONObject fix) throws Exception {
		for (JSONObject user : server.data.find("users", "Username", fix.optString("username"))) {
			user.put("Fix", fix.get("value")).put("FixTime", fix.get("date"));
		}
	}
}
