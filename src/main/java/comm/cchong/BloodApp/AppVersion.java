/*
 * Holds fixed version numbers for the API and the app and formats them as display strings. The
 * long forms add the shared build number, and the vendored form also appends
 * ShareUrlConfig.Vendor.
 */
package comm.cchong.BloodApp;

import comm.cchong.BloodAssistant.Network.ShareUrlConfig;

public class AppVersion {
	public static final String APPID = "BodyCheckPal";

	public static final int API_MAJOR_VERSION = 2;
	public static final int API_MINOR_VERSION = 7;
	public static final int API_MINI_VERSION = 3;
	public static final int BUILD_NUMBER = 160602;

	private static final int APP_MAJOR_VERSION = 2;
	private static final int APP_MINOR_VERSION = 7;
	private static final int APP_MINI_VERSION = 3;

	/**
	 * With the constants shown this yields "Build 2.7.3.160602"; the short form below drops the
	 * prefix and build number, giving "2.7.3".
	 */
	public static String getApiVersion() {

		return String.format("Build %d.%d.%d.%d", API_MAJOR_VERSION,
				API_MINOR_VERSION, API_MINI_VERSION, BUILD_NUMBER);
	}

	public static String getShortApiVersion() {
		return String.format("%d.%d.%d", API_MAJOR_VERSION, API_MINOR_VERSION,
				API_MINI_VERSION);

	}

	public static String getAppVersion() {

		return String.format("Build %d.%d.%d.%d", APP_MAJOR_VERSION,
				APP_MINOR_VERSION, APP_MINI_VERSION, BUILD_NUMBER);
	}

	public static String getShortAppVersion() {
		return String.format("%d.%d.%d", APP_MAJOR_VERSION, APP_MINOR_VERSION,
				APP_MINI_VERSION);

	}

	/**
	 * Same text as getAppVersion, followed by a space and the vendor value read from
	 * ShareUrlConfig at call time.
	 */
	public static String getVendoredAppVersion() {
		return String.format("Build %d.%d.%d.%d %s", APP_MAJOR_VERSION,
				APP_MINOR_VERSION, APP_MINI_VERSION, BUILD_NUMBER,
				ShareUrlConfig.Vendor);
	}
}
