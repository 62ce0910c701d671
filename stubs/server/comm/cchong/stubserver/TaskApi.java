package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in backend, /api/do_task.php: the user's coin tasks of the day.
 */
class TaskApi {

	static void register(final StubServer server) {
		server.on("do_task", "getTodayTaskStatus", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				return new JSONObject().put("status", "success").put("msg", "")
						.put("hasTopic", wroteToday(server.data, "topics", username))
						.put("hasReply", wroteToday(server.data, "replies", username))
						.put("hasComment", wroteToday(server.data, "comments", username));
			}
		});
	}

	private static boolean wroteToday(DataStore data, String table, String username) {
		String today = DataStore.now().substring(0, 10);
		for (JSONObject row : data.find(table, "username", username)) {
			if (row.optString("date").startsWith(today)) {
				return true;
			}
		}
		return false;
	}
}
