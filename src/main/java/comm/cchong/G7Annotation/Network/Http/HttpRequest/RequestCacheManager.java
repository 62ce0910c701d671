package comm.cchong.G7Annotation.Network.Http.HttpRequest;

/**
 * Holds the directory for cached request data.
 */
public class RequestCacheManager {

	private static String sCachePath;

	public static void setCachePath(String path) {
		sCachePath = path;
	}
}
