package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in backend, the health plan's workout page /video/health_plan.php (and _en): the stored
 * plan videos, rows of the "videos" table in the plan classes 8 (eyesight) to 12 (mind).
 */
class PlanApi {

	static void register(final StubServer server) {
		StubServer.Action plan = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONArray videos = new JSONArray();
				for (int classId = 8; classId <= 12; classId++) {
					for (JSONObject row : server.data.find("videos", "class_id", String.valueOf(classId))) {
						videos.put(row);
					}
				}
				return new JSONObject().put("status", "success").put("videos", videos);
			}
		};
		server.onPath("/video/health_plan.php", plan);
		server.onPath("/video/health_plan_en.php", plan);
	}
}
