package comm.cchong.PersonCenter.Api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Turns an app link cchong://ScreenName?key=value&... into the intent for the app's activity of
 * that class name, with the query as String extras.
 */
public class UrlIntentHelper {

	/** null when the link names no activity of the app. */
	public static Intent getIntentByURL(Context context, String url) {
		Uri uri = Uri.parse(url);
		try {
			ActivityInfo[] activities = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
			for (int i = 0; activities != null && i < activities.length; i++) {
				if (activities[i].name.endsWith("." + uri.getHost())) {
					Intent intent = new Intent().setClassName(context, activities[i].name);
					for (String key : uri.getQueryParameterNames()) {
						intent.putExtra(key, uri.getQueryParameter(key));
					}
					return intent;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}
