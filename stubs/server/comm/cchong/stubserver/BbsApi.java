package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, /api/do_bbs.php: forum and news lists. Videos are rows of the "videos" table
 * (info_id, info_title, info_source, info_date, ... and class_id), and news are rows of the "news" table
 * (the same keys), each listed by class a page at a time.
 */
class BbsApi {

	static void register(final StubServer server) {
		StubServer.Action videoList = list(server, "videos");
		server.on("do_bbs", "getVideoList", videoList);
		server.on("do_bbs", "getVideoList_en", videoList);
		StubServer.Action infoList = list(server, "news");
		server.on("do_bbs", "getInfoList", infoList);
		server.on("do_bbs", "getInfoList_en", infoList);
	}

	/** The table's rows of the class_id asked, the page "pages" of "nums" rows. */
	static StubServer.Action list(final StubServer server, final String table) {
		return new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> rows = server.data.find(table, "class_id", params.get("class_id"));
				int nums = Integer.parseInt(params.get("nums"));
				int first = (Integer.parseInt(params.get("pages")) - 1) * nums;
				JSONArray page = new JSONArray();
				for (int i = first; i < rows.size() && i < first + nums; i++) {
					page.put(rows.get(i));
				}
				return new JSONObject().put("status", "success").put("msg", "").put("res", page);
			}
		};
	}
}
