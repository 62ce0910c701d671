package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend of the user centre: the account's profile, password and phone (/api/do_user.php),
 * the family and follows (/api/do_user_friends.php; "family" rows username, mobile, relation and the
 * forum's "notices" rows username, notice_username, is_deleted), messages (/api/do_msg.php;
 * "messages" rows msg_id, username = the receiver, msg_username = the sender, type, msg_title,
 * msg_content, msg_date, buttons, readed). The latest version (do_version.php checkVersion) is
 * MainPageApi's.
 */
class UserCentreApi {

	private static final AtomicInteger sMsgId = new AtomicInteger();

	static void register(final StubServer server) {
		final DataStore data = server.data;
		server.on("do_user", "bindPhone", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject user = account(data, params);
				String mobile = params.get("mobile");
				if (user == null || !data.find("users", "Username", mobile).isEmpty()) {
					return result("failed", user == null ? "Please log in again" : "This phone is bound to another account");
				}
				user.put("Username", mobile).put("Password", params.get("new_password"));
				return result("success", "").put("res", withoutPassword(user));
			}
		});
		server.on("do_user", "findPassword", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				boolean known = !data.find("users", "Username", params.get("mobile")).isEmpty();
				if (known) {
					data.insert("password_links", new JSONObject().put("username", params.get("mobile")).put("date", DataStore.now()));
				}
				return new JSONObject().put("status", "success").put("result", known ? "success" : "failed");
			}
		});
		server.on("do_user", "modifyPassword", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject user = account(data, params);
				if (user == null) {
					return result("failed", "The old password is wrong");
				}
				user.put("Password", params.get("new_password"));
				return result("success", "");
			}
		});
		StubServer.Action profile = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject user = account(data, params);
				if (user == null) {
					return result("failed", "Please log in again");
				}
				String action = params.get("Action");
				if (action.equals("modifyName")) {
					user.put("Nickname", params.get("name"));
				} else if (action.equals("modifyPhoto")) {
					user.put("Photo", params.get("photo"));
				} else if (action.equals("resetFix")) {
					user.put("Fix", "").put("FixTime", "");
				} else {
					user.put("Age", Integer.parseInt(params.get("age"))).put("Sex", params.get("sex"));
				}
				return result("success", "");
			}
		};
		server.on("do_user", "modifyName", profile);
		server.on("do_user", "modifyPhoto", profile);
		server.on("do_user", "modifyUserInfo", profile);
		server.on("do_user", "resetFix", profile);
		server.on("do_user", "getLatestValue", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject latest = new JSONObject().put("value", "").put("tick", "0");
				for (JSONObject row : data.find("records", "username", params.get("username"))) {
					if (row.optString("type").equals(params.get("type")) && row.optLong("tick") >= latest.optLong("tick")) {
						latest = new JSONObject().put("value", row.optString("value")).put("tick", row.optString("tick"));
					}
				}
				return latest.put("status", "success");
			}
		});
		server.on("do_user", "loginByWeixin", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = data.find("users", "openid", params.get("openid"));
				JSONObject user = users.isEmpty() ? data.insert("users", new JSONObject().put("openid", params.get("openid"))
						.put("Username", "wx_" + params.get("openid")).put("Password", "11111111").put("Nickname", params.get("nickname"))
						.put("Photo", params.get("headimgurl")).put("Coin", 0).put("Sex", "").put("Age", 0).put("Type", "weixin").put("Fix", "")
						.put("FixTime", "").put("isAdmin", false)) : users.get(0);
				return result("success", "").put("res", withoutPassword(user));
			}
		});
		StubServer.Action addFamily = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				String mobile = params.get("mobile");
				if (data.find("users", "Username", mobile).isEmpty() || mobile.equals(username)) {
					return result("failed", "No other user has this number");
				}
				if (family(data, username, mobile) != null) {
					return result("failed", "Already in your family");
				}
				data.insert("family", new JSONObject().put("username", username).put("mobile", mobile).put("relation", params.get("relation")));
				message(data, username, mobile, "family", "Family", username + " added you to the family: " + params.get("relation"))
						.put("msg_cb_title_1", "Add back").put("msg_callback_1", "api://www.healthapp.example/api/do_user_friends.php"
								+ "?Action=tryAddFamily&username=" + mobile + "&mobile=" + username + "&relation=family");
				return result("success", "Added to your family");
			}
		};
		server.on("do_user_friends", "tryAddFamily", addFamily);
		server.on("do_user_friends", "tryAddFamily_en", addFamily);
		server.on("do_user_friends", "cancelFamily", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONObject row = family(data, params.get("username"), params.get("mobile"));
				if (row != null) {
					row.put("removed", true);
				}
				return result("success", "").put("is_friend", false);
			}
		});
		server.on("do_user_friends", "getFamilyList", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				JSONArray list = new JSONArray();
				for (JSONObject row : data.find("family", "username", params.get("username"))) {
					List<JSONObject> users = data.find("users", "Username", row.optString("mobile"));
					JSONObject user = users.isEmpty() ? new JSONObject() : users.get(0);
					if (!row.optBoolean("removed")) {
						list.put(new JSONObject().put("mobile", row.optString("mobile")).put("relation", row.optString("relation"))
								.put("nickname", user.optString("Nickname")).put("userface", user.optString("Photo")));
					}
				}
				return result("success", "").put("res", list);
			}
		});
		server.on("do_user_friends", "getUserHeaderInfo", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = data.find("users", "Username", params.get("target"));
				JSONObject family = family(data, params.get("username"), params.get("target"));
				return result("success", "").put("userface", users.isEmpty() ? "" : users.get(0).optString("Photo"))
						.put("nickname", users.isEmpty() ? "" : users.get(0).optString("Nickname"))
						.put("is_fun", follows(data, params.get("username"), params.get("target")))
						.put("is_friend", family != null).put("friend_name", family == null ? "" : family.optString("relation"));
			}
		});
		StubServer.Action notice = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				String target = params.get("target");
				boolean on = params.get("Action").equals("addNotice");
				if (on && !follows(data, username, target)) {
					data.insert("notices", new JSONObject().put("username", username).put("notice_username", target));
				}
				for (JSONObject row : on ? new ArrayList<JSONObject>() : data.find("notices", "username", username)) {
					if (row.optString("notice_username").equals(target)) {
						row.put("is_deleted", true);
					}
				}
				return result("success", "").put("is_fun", follows(data, params.get("username"), params.get("target")));
			}
		};
		server.on("do_user_friends", "addNotice", notice);
		server.on("do_user_friends", "cancelNotice", notice);
		StubServer.Action send = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String action = params.get("Action");
				String content = params.get(action.equals("sendMsg") ? "content" : "key");
				message(data, params.get("from"), params.get("username"), action.equals("sendMsg") ? "chat" : action,
						action.equals("sendMsg") ? "" : action.equals("askCheck") ? "Please take a check" : "Please do a training", content);
				return result("success", "");
			}
		};
		server.on("do_msg", "sendMsg", send);
		server.on("do_msg", "askCheck", send);
		server.on("do_msg", "askExe", send);
		server.on("do_msg", "getMsgListForFriend", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				String from = params.get("from");
				List<JSONObject> rows = new ArrayList<JSONObject>();
				for (JSONObject row : data.find("messages", "username", username)) {
					if (from.length() == 0 || row.optString("msg_username").equals(from)) {
						rows.add(row);
					}
				}
				for (JSONObject row : from.length() == 0 ? new ArrayList<JSONObject>() : data.find("messages", "username", from)) {
					if (row.optString("msg_username").equals(username)) {
						rows.add(row);
					}
				}
				Collections.sort(rows, new Comparator<JSONObject>() {
					@Override
					public int compare(JSONObject a, JSONObject b) {
						return a.optInt("msg_id") - b.optInt("msg_id");
					}
				});
				int nums = Integer.parseInt(params.get("nums"));
				JSONArray page = new JSONArray();
				for (int i = (Integer.parseInt(params.get("pages")) - 1) * nums; i < rows.size() && page.length() < nums; i++) {
					page.put(rows.get(i));
				}
				return result("success", "").put("res", page);
			}
		});
		server.on("do_msg", "setMsgReaded", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				for (JSONObject row : data.find("messages", "msg_id", params.get("msg_id"))) {
					row.put("readed", true);
				}
				return result("success", "");
			}
		});
		server.on("do_msg", "setFriendMsgReaded", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				for (JSONObject row : data.find("messages", "username", params.get("username"))) {
					if (row.optString("msg_username").equals(params.get("from"))) {
						row.put("readed", true);
					}
				}
				return result("success", "");
			}
		});
	}

	private static JSONObject result(String status, String msg) throws Exception {
		return new JSONObject().put("status", status).put("msg", msg);
	}

	/** The user row when the username and password match, else null. */
	private static JSONObject account(DataStore data, Map<String, String> params) {
		List<JSONObject> users = data.find("users", "Username", params.get("username"));
		return users.isEmpty() || !users.get(0).optString("Password").equals(params.get("password")) ? null : users.get(0);
	}

	private static JSONObject withoutPassword(JSONObject user) throws Exception {
		JSONObject copy = new JSONObject(user.toString());
		copy.remove("Password");
		return copy;
	}

	private static JSONObject family(DataStore data, String username, String mobile) {
		for (JSONObject row : data.find("family", "username", username)) {
			if (row.optString("mobile").equals(mobile) && !row.optBoolean("removed")) {
				return row;
			}
		}
		return null;
	}

	private static boolean follows(DataStore data, String username, String target) {
		for (JSONObject row : data.find("notices", "username", username)) {
			if (row.optString("notice_username").equals(target) && !row.optBoolean("is_deleted")) {
				return true;
			}
		}
		return false;
	}

	private static JSONObject message(DataStore data, String from, String to, String type, String title, String content)
			throws Exception {
		return data.insert("messages", new JSONObject().put("msg_id", String.valueOf(sMsgId.incrementAndGet())).put("username", to)
				.put("msg_username", from).put("type", type).put("msg_title", title).put("msg_content", content)
				.put("msg_date", DataStore.now()).put("readed", false));
	}
}
