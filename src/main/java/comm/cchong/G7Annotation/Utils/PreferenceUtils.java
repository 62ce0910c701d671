package comm.cchong.G7Annotation.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Values in the app's default shared preferences, typed by the value given.
 */
public class PreferenceUtils {

	/**
	 * The stored value, or defValue when none is stored under key or it has another type.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(Context context, String key, T defValue) {
		Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
		if (value == null || (defValue != null && !defValue.getClass().isInstance(value)))
			return defValue;
		return (T) value;
	}

	/**
	 * Integer, Boolean, Long and Float values keep their type; anything else is stored as its string.
	 */
	public static void set(Context context, String key, Object value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			editor.putString(key, value == null ? null : value.toString());
		}
		editor.commit();
	}
}
