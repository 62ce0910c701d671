package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, /api/do_bbs.php: the forum, news and videos. Tables: "boards" (class_id, name,
 * img), "topics" and "replies" that users post (a reply answers at_id, another reply; it is new to
 * topic_username, the topic's author, until readed), "news" and "foods" (NewsInfo rows; news by
 * class_id; /info/infocontentview.php serves a news' info_content as its article page), "comments"
 * on news, "likes" of news, "videos" (NewsInfo rows by class_id, info_source being the video's URL),
 * "notices" (username follows notice_username) and "blacklist" (user_id). Deleted rows (and ended follows) are kept with is_deleted.
 */
class BbsApi {

	private final StubServer server;
	private final DataStore data;

	private BbsApi(StubServer server) {
		this.server = server;
		this.data = server.data;
	}

	static void register(final StubServer server) {
		final BbsApi api = new BbsApi(server);
		api.on("getVideoList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return api.page(server.data.find("videos", "class_id", params.get("class_id")), params);
			}
		});
		api.on("addVideoView", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				for (JSONObject video : server.data.find("videos", "info_id", params.get("video_id"))) {
					video.put("info_pageview", "" + (video.optInt("info_pageview") + 1));
				}
				return success();
			}
		});
		api.on("getForumList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONArray boards = new JSONArray();
				for (JSONObject board : server.data.all("boards")) {
					boards.put(api.board(board));
				}
				return success().put("res", boards);
			}
		});
		api.on("getTopicList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String classId = params.get("class_id");
				List<JSONObject> boards = server.data.find("boards", "class_id", classId);
				return api.topics(server.data.find("topics", "class_id", classId), params)
						.put("res_class", boards.isEmpty() ? null : api.board(boards.get(0)));
			}
		});
		api.on("getUserTopicList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return api.topics(server.data.find("topics", "user_id", params.get("user_id")), params);
			}
		});
		api.on("getNoticeTopicList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> topics = new ArrayList<JSONObject>();
				for (JSONObject notice : alive(server.data.find("notices", "username", params.get("username")))) {
					topics.addAll(server.data.find("topics", "user_id", notice.optString("notice_username")));
				}
				return api.topics(topics, params);
			}
		});
		api.on("getTopicDetail", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject topic = api.live("topics", "news_id", params.get("topic_id"));
				if (topic == null) {
					return new JSONObject().put("status", false).put("msg", "no such topic");
				}
				List<JSONObject> replies = api.alive(server.data.find("replies", "topic_id", params.get("topic_id")));
				return new JSONObject().put("status", true).put("msg", "").put("res", new JSONObject()
						.put("topic", api.topic(topic)).put("comments", api.page(replies, params).get("res")));
			}
		});
		api.on("postTopic", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				if (api.blocked(params) || params.get("title").length() == 0 || params.get("content").length() == 0) {
					return failed();
				}
				boolean coin = api.firstToday("topics", params.get("user_id"), 10);
				JSONObject topic = api.post("topics", "news_id", params).put("class_id", params.get("class_id"))
						.put("title", params.get("title")).put("news_date", DataStore.now()).put("last_date", DataStore.now())
						.put("top", 0).put("excellent", 0);
				server.data.insert("topics", topic);
				return success().put("hadAddCoin", coin).put("news_id", topic.getInt("news_id"));
			}
		});
		api.on("postReply", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject topic = api.live("topics", "news_id", params.get("topic_id"));
				if (topic == null || api.blocked(params) || params.get("content").length() == 0) {
					return failed();
				}
				boolean coin = api.firstToday("replies", params.get("user_id"), 5);
				JSONObject reply = api.post("replies", "comment_id", params).put("topic_id", params.get("topic_id"))
						.put("topic_username", topic.optString("user_id")).put("readed", false)
						.put("comment_date", DataStore.now())
						.put("comment_order", server.data.find("replies", "topic_id", params.get("topic_id")).size() + 1);
				api.answerTo(reply, "replies", params.get("at_id"));
				server.data.insert("replies", reply);
				topic.put("last_date", DataStore.now());
				return success().put("hadAddCoin", coin);
			}
		});
		api.admin("deleteTopic", "topics", "news_id", "topic_id", "is_deleted", null);
		api.admin("setTopicTop", "topics", "news_id", "topic_id", "top", "top");
		api.admin("setTopicExcellent", "topics", "news_id", "topic_id", "excellent", "excellent");
		api.admin("deleteReply", "replies", "comment_id", "reply_id", "is_deleted", null);
		api.admin("deleteInfoReply", "comments", "comment_id", "reply_id", "is_deleted", null);
		api.admin("blackUser", null, null, "user_id", null, null);

		api.on("getInfoList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return api.page(api.counted(api.newest(server.data.find("news", "class_id", params.get("class_id")))), params);
			}
		});
		api.on("getFoodsList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return api.page(api.counted(api.newest(server.data.all("foods"))), params);
			}
		});
		api.on("getInfoContent", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> news = server.data.find("news", "info_id", params.get("info_id"));
				if (news.isEmpty()) {
					return new JSONObject().put("status", false).put("msg", "no such news");
				}
				List<JSONObject> comments = api.alive(server.data.find("comments", "info_id", params.get("info_id")));
				return new JSONObject().put("status", true).put("msg", "").put("res", new JSONObject()
						.put("info", api.news(news.get(0))).put("comments", api.page(comments, params).get("res")));
			}
		});
		StubServer.Action infoContentView = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> news = server.data.find("news", "info_id", params.get("info_id"));
				return new JSONObject().put("html", news.isEmpty() ? "" : news.get(0).optString("info_content"));
			}
		};
		server.onPage("/info/infocontentview.php", infoContentView);
		server.onPage("/info/infocontentview_en.php", infoContentView);
		api.on("postInfoComment", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				if (server.data.find("news", "info_id", params.get("info_id")).isEmpty() || api.blocked(params)
						|| params.get("content").length() == 0) {
					return failed();
				}
				boolean coin = api.firstToday("comments", params.get("user_id"), 5);
				JSONObject comment = api.post("comments", "comment_id", params).put("info_id", params.get("info_id"))
						.put("comment_date", DataStore.now()).put("comment_support_number", 0)
						.put("comment_order", server.data.find("comments", "info_id", params.get("info_id")).size() + 1);
				api.answerTo(comment, "comments", params.get("at_id"));
				server.data.insert("comments", comment);
				return success().put("hadAddCoin", coin);
			}
		});
		api.on("infoPostSupport", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				server.data.insert("likes", new JSONObject().put("info_id", params.get("info_id")).put("date", DataStore.now()));
				return success().put("info_support_number", server.data.find("likes", "info_id", params.get("info_id")).size());
			}
		});
	}

	/** The Action, under its English name too. */
	private void on(String action, StubServer.Action handler) {
		server.on("do_bbs", action, handler);
		server.on("do_bbs", action + "_en", handler);
	}

	/**
	 * An admin's action on the row of the table whose key is the id parameter: sets the field to
	 * the value parameter, or to true; without a table it blacklists the user.
	 */
	private void admin(String action, final String table, final String key, final String idParam, final String field,
			final String valueParam) {
		server.on("do_bbs", action, new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = data.find("users", "Username", params.get("username"));
				if (users.isEmpty() || !users.get(0).optBoolean("isAdmin")) {
					return failed();
				}
				if (table == null) {
					data.insert("blacklist", new JSONObject().put("user_id", params.get(idParam)));
					return success();
				}
				JSONObject row = live(table, key, params.get(idParam));
				if (row == null) {
					return failed();
				}
				row.put(field, valueParam == null ? (Object) true : Integer.valueOf(params.get(valueParam)));
				return success();
			}
		});
	}

	private static JSONObject success() throws Exception {
		return new JSONObject().put("status", "success").put("msg", "");
	}

	private static JSONObject failed() throws Exception {
		return new JSONObject().put("status", "failed").put("msg", "");
	}

	/** A new row written by the user: its id (past the table's ones), author, text, photos and date. */
	private synchronized JSONObject post(String table, String idKey, Map<String, String> params) throws Exception {
		JSONObject row = new JSONObject().put(idKey, data.nextId(table, idKey)).put("user_id", params.get("user_id"))
				.put("username", params.get("user_id")).put("content", params.get("content")).put("date", DataStore.now())
				.put("picture", params.containsKey("picture") ? params.get("picture") : "")
				.put("images_full", params.containsKey("images_full") ? params.get("images_full") : "");
		List<JSONObject> users = data.find("users", "Username", params.get("user_id"));
		if (!users.isEmpty()) {
			row.put("Nickname", users.get(0).optString("Nickname")).put("Photo", users.get(0).optString("Photo"));
		}
		return row;
	}

	/** Quotes the row answered (at_id; "0" for none) in the new row. */
	private void answerTo(JSONObject row, String table, String atId) throws Exception {
		JSONObject at = atId == null ? null : live(table, "comment_id", atId);
		row.put("at_id", at == null ? "0" : atId);
		if (at != null) {
			row.put("at_username", at.optString("user_id")).put("at_nickname", at.optString("Nickname"))
					.put("at_content", at.optString("content")).put("at_date", at.optString("comment_date"));
		}
	}

	private boolean blocked(Map<String, String> params) {
		return params.get("user_id") == null || params.get("user_id").length() == 0
				|| !data.find("blacklist", "user_id", params.get("user_id")).isEmpty();
	}

	/** Whether the user writes the first row of the table today; that earns the coins. */
	private boolean firstToday(String table, String user, int coins) throws Exception {
		for (JSONObject row : data.find(table, "username", user)) {
			if (row.optString("date").startsWith(DataStore.now().substring(0, 10))) {
				return false;
			}
		}
		for (JSONObject row : data.find("users", "Username", user)) {
			row.put("Coin", row.optInt("Coin") + coins);
		}
		return true;
	}

	private JSONObject live(String table, String key, String id) {
		List<JSONObject> rows = alive(data.find(table, key, id));
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static List<JSONObject> alive(List<JSONObject> rows) {
		List<JSONObject> live = new ArrayList<JSONObject>();
		for (JSONObject row : rows) {
			if (!row.optBoolean("is_deleted")) {
				live.add(row);
			}
		}
		return live;
	}

	private static List<JSONObject> newest(List<JSONObject> rows) {
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return b.optString("info_date").compareTo(a.optString("info_date"));
			}
		});
		return rows;
	}

	/** Live topics, pinned first, then by their last reply, newest first; one page of them. */
	private JSONObject topics(List<JSONObject> rows, Map<String, String> params) throws Exception {
		List<JSONObject> topics = alive(rows);
		Collections.sort(topics, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int top = b.optInt("top") - a.optInt("top");
				return top != 0 ? top : b.optString("last_date").compareTo(a.optString("last_date"));
			}
		});
		List<JSONObject> answered = new ArrayList<JSONObject>();
		for (JSONObject row : topics) {
			answered.add(topic(row));
		}
		return page(answered, params);
	}

	private JSONObject topic(JSONObject row) throws Exception {
		return new JSONObject(row.toString())
				.put("comment_number", alive(data.find("replies", "topic_id", row.optString("news_id"))).size());
	}

	private JSONObject news(JSONObject row) throws Exception {
		return new JSONObject(row.toString())
				.put("info_comment_number", "" + alive(data.find("comments", "info_id", row.optString("info_id"))).size())
				.put("info_support_number", "" + data.find("likes", "info_id", row.optString("info_id")).size());
	}

	/** The news rows with their counts. */
	private List<JSONObject> counted(List<JSONObject> rows) throws Exception {
		List<JSONObject> counted = new ArrayList<JSONObject>();
		for (JSONObject row : rows) {
			counted.add(news(row));
		}
		return counted;
	}

	/** A board with its counts and latest title; board 0 is the news entry, its latest being news of class 1. */
	private JSONObject board(JSONObject row) throws Exception {
		String classId = row.optString("class_id");
		JSONObject board = new JSONObject(row.toString());
		if ("0".equals(classId)) {
			List<JSONObject> news = newest(data.find("news", "class_id", "1"));
			return board.put("lastest_topic_title", news.isEmpty() ? "" : news.get(0).optString("info_title"));
		}
		List<JSONObject> topics = alive(data.find("topics", "class_id", classId));
		int today = 0;
		String latest = "";
		String latestDate = "";
		for (JSONObject topic : topics) {
			if (topic.optString("news_date").startsWith(DataStore.now().substring(0, 10))) {
				today++;
			}
			if (topic.optString("news_date").compareTo(latestDate) >= 0) {
				latestDate = topic.optString("news_date");
				latest = topic.optString("title");
			}
		}
		return board.put("today_total", "" + today).put("topic_num", "" + topics.size()).put("lastest_topic_title", latest);
	}

	/** The rows of page "pages", "nums" a page. */
	private JSONObject page(List<JSONObject> rows, Map<String, String> params) throws Exception {
		int nums = Integer.parseInt(params.get("nums"));
		int first = (Integer.parseInt(params.get("pages")) - 1) * nums;
		JSONArray page = new JSONArray();
		for (int i = first; i < rows.size() && i < first + nums; i++) {
			page.put(rows.get(i));
		}
		return success().put("res", page);
	}
}
