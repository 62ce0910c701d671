package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: registering an account (/api/do_user.php register), the coin rewards
 * (/api/do_coin.php gainCoin, "coins" rows), the result-screen banners (/api/do_banner.php
 * getCheckAd, from "check_ads" rows: check = the screen's type, image, type, url) and the user
 * centre's status (/api/do_version.php and do_default_en.php getUserCenterStatus).
 */
class AccountApi {

	static void register(final StubServer server) {
		server.on("do_user", "register", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				if (!server.data.find("users", "Username", username).isEmpty()) {
					return new JSONObject().put("status", "failed").put("msg", "This user name is taken");
				}
				JSONObject user = server.data.insert("users", new JSONObject().put("Username", username)
						.put("Password", params.get("password")).put("Nickname", "").put("Photo", "").put("Coin", 0)
						.put("Sex", "").put("Age", 0).put("Type", "").put("Fix", "").put("FixTime", "")
						.put("isAdmin", false));
				JSONObject res = new JSONObject(user.toString());
				res.remove("Password");
				return new JSONObject().put("status", "success").put("msg", "Registered").put("res", res);
			}
		});
		server.on("do_coin", "gainCoin", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = server.data.find("users", "Username", params.get("username"));
				if (users.isEmpty() || !users.get(0).optString("Password").equals(params.get("password"))) {
					return new JSONObject().put("status", "failed").put("msg", "Please log in again");
				}
				int add = Integer.parseInt(params.get("coin_num"));
				JSONObject user = users.get(0);
				user.put("Coin", user.optInt("Coin") + add);
				server.data.insert("coins", new JSONObject().put("username", params.get("username"))
						.put("key", params.get("coin_key")).put("num", add).put("date", DataStore.now()));
				return new JSONObject().put("status", "success").put("msg", "").put("add_coin", add)
						.put("coin", user.optInt("Coin"));
			}
		});
		StubServer.Action checkAd = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> ads = server.data.find("check_ads", "check", params.get("type"));
				if (ads.isEmpty()) {
					return new JSONObject().put("status", "failed");
				}
				JSONObject ad = ads.get(ads.size() - 1);
				return new JSONObject().put("status", "success").put("image", ad.optString("image"))
						.put("img", ad.optString("image")).put("type", ad.optString("type"))
						.put("url", ad.optString("url"));
			}
		};
		server.on("do_banner", "getCheckAd", checkAd);
		server.on("do_banner", "getCheckAd_en", checkAd);
		StubServer.Action userCenterStatus = new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				String username = params.get("username");
				List<JSONObject> users = server.data.find("users", "Username", username);
				return new JSONObject().put("status", "success").put("msg", "")
						.put("coinNum", users.isEmpty() ? 0 : users.get(0).optInt("Coin"))
						.put("hasNewMsg", hasUnread(server.data.find("messages", "username", username)))
						.put("hasNewReply", hasUnread(server.data.find("replies", "topic_username", username)))
						.put("hasNewSetting", false);
			}
		};
		server.on("do_version", "getUserCenterStatus", userCenterStatus);
		server.on("do_default_en", "getUserCenterStatus", userCenterStatus);
	}

	static boolean hasUnread(List<JSONObject> rows) {
		for (JSONObject row : rows) {
			if (!row.optBoolean("readed")) {
				return true;
			}
		}
		return false;
	}
}
