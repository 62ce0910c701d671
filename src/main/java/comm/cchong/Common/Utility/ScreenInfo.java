/*
 * A process-wide singleton holds the first caller's application context and answers with ids, the
 * network type, the subscriber id and installed package names. Screen size and density are only
 * values that screens set and read back.
 */
package comm.cchong.Common.Utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * Facts about this device for reports and layouts. The screen size is 0 x 0 until a screen
 * records it.
 */
public class ScreenInfo {

	/**
	 * Created lazily by getInstance, which is synchronized so two threads cannot each make one.
	 */
	private static ScreenInfo sInstance;

	private final Context mContext;
	private int mScreenWidth;
	private int mScreenHeight;
	private float mScreenDensity;

	private ScreenInfo(Context context) {
		// Keeping the application context rather than the caller's keeps the singleton from
		// holding on to an activity.
		mContext = context.getApplicationContext();
	}

	public static synchronized ScreenInfo getInstance(Context context) {
		if (sInstance == null)
			sInstance = new ScreenInfo(context);
		return sInstance;
	}

	/** An id made once for this installation. */
	public String getClientId() {
		String id = PreferenceUtils.get(mContext, "client_id", "");
		// The first call makes a random UUID and stores it under "client_id". Later calls read it
		// back, so the id lasts until preferences are cleared.
		if (TextUtils.isEmpty(id)) {
			id = UUID.randomUUID().toString();
			PreferenceUtils.set(mContext, "client_id", id);
		}
		return id;
	}

	public String getDeviceId() {
		return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** "none" when offline, else the network's type name such as "wifi" or "mobile". */
	public String getConnectionType() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected())
			return "none";
		// Lowercased with Locale.US so the result reads the same under any device language; for
		// example, "WIFI" becomes "wifi".
		return info.getTypeName().toLowerCase(Locale.US);
	}

	/** Empty where the system does not let the app read it. */
	public String getImsi() {
		try {
			TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getSubscriberId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public String getPackages() {
		StringBuilder names = new StringBuilder();
		for (PackageInfo info : mContext.getPackageManager().getInstalledPackages(0)) {
			if (names.length() > 0)
				names.append(',');
			names.append(info.packageName);
		}
		return names.toString();
	}

	/**
	 * Takes height before width, the reverse of how getScreenResolution prints them:
	 * setScreenResolution(1920, 1080) gives "1080x1920".
	 */
	public void setScreenResolution(int height, int width) {
		mScreenHeight = height;
		mScreenWidth = width;
	}

	public String getScreenResolution() {
		return mScreenWidth + "x" + mScreenHeight;
	}

	public int getScreenWidth() {
		return mScreenWidth;
	}

	public int getScreenHeight() {
		return mScreenHeight;
	}

	public void setScreenDensity(float density) {
		mScreenDensity = density;
	}

	public float getScreenDensity() {
		return mScreenDensity;
	}
}
