package comm.cchong.G7Annotation.Navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens activities with extras given as alternating keys and values.
 */
public class NV {

	public static void o(Context context, Class<?> activity, Object... keyValues) {
		Intent intent = buildIntent(context, activity, keyValues);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void or(Activity activity, int requestCode, Class<?> cls, Object... keyValues) {
		activity.startActivityForResult(buildIntent(activity, cls, keyValues), requestCode);
	}

	/**
	 * Each value is put as an extra of its own runtime type, so the target reads it with the
	 * matching getter (getIntExtra for an Integer, getBooleanExtra for a Boolean).
	 */
	public static Intent buildIntent(Context context, Class<?> cls, Object... keyValues) {
		Intent intent = new Intent(context, cls);
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			String key = (String) keyValues[i];
			Object value = keyValues[i + 1];
			if (value instanceof String) {
				intent.putExtra(key, (String) value);
			} else if (value instanceof Integer) {
				intent.putExtra(key, ((Integer) value).intValue());
			} else if (value instanceof Boolean) {
				intent.putExtra(key, ((Boolean) value).booleanValue());
			} else if (value instanceof Serializable) {
				intent.putExtra(key, (Serializable) value);
			}
		}
		return intent;
	}

	/**
	 * The app's screens are declared in its manifest and opened by class, so there is nothing to
	 * register here.
	 */
	public static void explorePackage(Context context) {
	}
}
