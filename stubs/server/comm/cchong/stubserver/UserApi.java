package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, /api/do_user.php: the accounts ("users" rows: Username, Password, Nickname,
 * Photo, Coin, Sex, Age, Type, Fix, FixTime, isAdmin).
 */
class UserApi {

	static void register(final StubServer server) {
		server.on("do_user", "login", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = server.data.find("users", "Username", params.get("username"));
				if (users.isEmpty() || !users.get(0).optString("Password").equals(params.get("password"))) {
					return new JSONObject().put("status", "failed").put("msg", "Wrong username or password");
				}
				JSONObject user = new JSONObject(users.get(0).toString());
				user.remove("Password");
				return new JSONObject().put("status", "success").put("msg", "").put("res", user);
			}
		});
	}
}
