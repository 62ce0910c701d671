package comm.cchong.Common.Utility;

import android.app.Activity;

/**
 * Makes a view of the activity open another screen when clicked, with the given extras
 * (alternating key and value, as NV takes them).
 */
public class ActivityLauncher {

	public static void c(Activity activity, int viewId, Class<?> cls, Object... keyValues) {
		activity.findViewById(viewId).setOnClickListener(new LaunchClickListener(activity, -1, cls, keyValues));
	}

	/** As c, opened for a result under requestCode. */
	public static void cr(Activity activity, int viewId, int requestCode, Class<?> cls, Object... keyValues) {
		activity.findViewById(viewId).setOnClickListener(new LaunchClickListener(activity, requestCode, cls, keyValues));
	}
}
