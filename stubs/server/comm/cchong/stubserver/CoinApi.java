package comm.cchong.stubserver;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, /api/do_coin.php openCoinStore: the coin store, which shows the user's coins
 * (the "users" row's Coin).
 */
class CoinApi {

	static void register(final StubServer server) {
		server.on("do_coin", "openCoinStore", new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				List<JSONObject> users = server.data.find("users", "Username", params.get("username"));
				return new JSONObject().put("status", users.isEmpty() ? "failed" : "success")
						.put("username", params.get("username"))
						.put("coin", users.isEmpty() ? 0 : users.get(0).optInt("Coin"));
			}
		});
	}
}
