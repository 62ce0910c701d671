package comm.cchong.Common.Utility;

import android.app.Activity;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

/**
 * Makes a view of the activity open another screen when clicked, with the given extras
 * (alternating key and value, as NV takes them).
 */
public class ActivityLauncher {

	public static void c(final Activity activity, int viewId, final Class<?> cls, final Object... keyValues) {
		activity.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NV.o(activity, cls, keyValues);
			}
		});
	}

	/** As c, opened for a result under requestCode. */
	public static void cr(final Activity activity, int viewId, final int requestCode, final Class<?> cls, final Object... keyValues) {
		activity.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NV.or(activity, requestCode, cls, keyValues);
			}
		});
	}
}
