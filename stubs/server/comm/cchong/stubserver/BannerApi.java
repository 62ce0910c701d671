package comm.cchong.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in backend, /api/do_banner.php getBannerList (Chinese) and getBannerList_en: the banners,
 * "banners" rows (title, image, type, news_id, url) with lang "cn" or "en".
 */
class BannerApi {

	static void register(final StubServer server) {
		server.on("do_banner", "getBannerList", list(server, "cn"));
		server.on("do_banner", "getBannerList_en", list(server, "en"));
	}

	private static StubServer.Action list(final StubServer server, final String lang) {
		return new StubServer.Action() {
			@Override
			public JSONObject answer(Map<String, String> params) throws Exception {
				return new JSONObject().put("status", "success").put("msg", "")
						.put("res", new JSONArray(server.data.find("banners", "lang", lang)));
			}
		};
	}
}
