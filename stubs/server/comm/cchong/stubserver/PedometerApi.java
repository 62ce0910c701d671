package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in backend, /api/pedometer/*: the step contest. Contestants ("contestants" rows: union_id,
 * nick_name, figure) race each other; their daily counts are "steps" rows (union_id, date, step).
 * Every other contestant is a friend. A day is won by the higher count.
 */
class PedometerApi {

	static void register(final StubServer server) {
		final DataStore data = server.data;
		server.onPath("/api/pedometer/contest_start/", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> rows = data.find("contestants", "union_id", params.get("union_id"));
				JSONObject me = rows.isEmpty() ? data.insert("contestants", new JSONObject().put("contest", "steps")) : rows.get(0);
				me.put("union_id", params.get("union_id")).put("nick_name", params.get("nickname"))
						.put("figure", params.get("figure"));
				return friends(data, params.get("union_id"));
			}
		});
		server.onPath("/api/pedometer/friends/", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return friends(data, params.get("union_id"));
			}
		});
		server.onPath("/api/pedometer/upload/", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject row = stepRow(data, params.get("union_id"), params.get("date"));
				if (row == null) {
					row = data.insert("steps", new JSONObject().put("union_id", params.get("union_id"))
							.put("date", params.get("date")));
				}
				row.put("step", Integer.parseInt(params.get("step")));
				return new JSONObject().put("succeed", true).put("err_msg", "");
			}
		});
		server.onPath("/api/pedometer/pk/", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String me = params.get("union_id0"), friend = params.get("union_id1");
				JSONArray result = new JSONArray();
				for (String date : days(data, me, friend, today()).descendingSet()) {
					if (result.length() == 10) {
						break;
					}
					String yesterday = shift(date, -1);
					result.put(new JSONObject().put("date", date).put("step0", steps(data, me, date))
							.put("step1", steps(data, friend, date))
							.put("yesterday", Integer.signum(steps(data, me, yesterday) - steps(data, friend, yesterday)))
							.put("wake", false).put("img", "").put("msg", ""));
				}
				return new JSONObject().put("succeed", true).put("err_msg", "").put("result", result);
			}
		});
		server.onPath("/api/pedometer/pk_sum/", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String[] ids = { params.get("union_id0"), params.get("union_id1") };
				int[] wins = new int[2], streaks = new int[2], bestStreaks = new int[2], stepMax = new int[2];
				for (String date : days(data, ids[0], ids[1], null)) {
					int[] counts = { steps(data, ids[0], date), steps(data, ids[1], date) };
					for (int i = 0; i < 2; i++) {
						stepMax[i] = Math.max(stepMax[i], counts[i]);
						boolean won = date.compareTo(today()) < 0 && counts[i] > counts[1 - i];
						wins[i] += won ? 1 : 0;
						streaks[i] = won ? streaks[i] + 1 : 0;
						bestStreaks[i] = Math.max(bestStreaks[i], streaks[i]);
					}
				}
				JSONArray result = new JSONArray();
				for (int i = 0; i < 2; i++) {
					List<JSONObject> player = data.find("contestants", "union_id", ids[i]);
					result.put(new JSONObject().put("figure", player.isEmpty() ? "" : player.get(0).optString("figure"))
							.put("win_num", wins[i]).put("win_succ_num", bestStreaks[i]).put("step_max", stepMax[i]));
				}
				return new JSONObject().put("succeed", true).put("err_msg", "").put("result", result);
			}
		});
	}

	/** The other contestants, with today's counts. */
	private static JSONObject friends(DataStore data, String unionId) throws Exception {
		JSONArray result = new JSONArray();
		for (JSONObject row : data.find("contestants", "contest", "steps")) {
			if (!row.optString("union_id").equals(unionId)) {
				JSONObject friend = new JSONObject(row.toString());
				friend.remove("contest");
				result.put(friend.put("step", steps(data, row.optString("union_id"), today()))
						.put("image", "").put("msg", "").put("frozen", false));
			}
		}
		return new JSONObject().put("succeed", true).put("err_msg", "").put("result", result);
	}

	/** The days either of the two counted steps on, and the given day. */
	private static TreeSet<String> days(DataStore data, String me, String friend, String day) {
		TreeSet<String> days = new TreeSet<String>();
		for (String id : new String[] { me, friend }) {
			for (JSONObject row : data.find("steps", "union_id", id)) {
				days.add(row.optString("date"));
			}
		}
		if (day != null) {
			days.add(day);
		}
		return days;
	}

	private static JSONObject stepRow(DataStore data, String unionId, String date) {
		for (JSONObject row : data.find("steps", "union_id", unionId)) {
			if (row.optString("date").equals(date)) {
				return row;
			}
		}
		return null;
	}

	private static int steps(DataStore data, String unionId, String date) {
		JSONObject row = stepRow(data, unionId, date);
		return row == null ? 0 : row.optInt("step");
	}

	private static String today() {
		return DataStore.now().substring(0, 10);
	}

	private static String shift(String date, int days) throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(format.parse(date));
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return format.format(calendar.getTime());
	}
}
