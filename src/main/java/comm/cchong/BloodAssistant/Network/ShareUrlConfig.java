/*
 * Reads the share host string once, on the first getInstance call, and keeps it for the life of
 * the process.
 */
package comm.cchong.BloodAssistant.Network;

import android.content.Context;

import comm.cchong.BreathRate.R;

/**
 * Hosts for shared links, read from the app's strings.
 */
public class ShareUrlConfig {

	public static String Vendor = "default";

	private static ShareUrlConfig sInstance;

	private final String mOnlineShareHost;

	private ShareUrlConfig(Context context) {
		mOnlineShareHost = context.getString(R.string.online_share_host);
	}

	/**
	 * Later calls ignore their context; synchronized keeps two threads from building two
	 * instances.
	 */
	public static synchronized ShareUrlConfig getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new ShareUrlConfig(context.getApplicationContext());
		}
		return sInstance;
	}

	public String onlineShareHost() {
		return mOnlineShareHost;
	}
}
