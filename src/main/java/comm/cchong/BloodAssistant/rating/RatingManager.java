package comm.cchong.BloodAssistant.rating;

import android.content.Context;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * When to ask for a rating: once the app was opened LAUNCHES_BEFORE_ASKING times, until the user
 * rates it. Cancelling starts the count again.
 */
public class RatingManager {
	static final int LAUNCHES_BEFORE_ASKING = 5;
	private static final String KEY_RATED = "rating_rated";
	private static final String KEY_LAUNCHES = "rating_launches";

	/** Counts this launch; true when the prompt is due. */
	public static boolean countLaunch(Context context) {
		if (PreferenceUtils.get(context, KEY_RATED, false)) {
			return false;
		}
		int launches = PreferenceUtils.get(context, KEY_LAUNCHES, 0) + 1;
		PreferenceUtils.set(context, KEY_LAUNCHES, launches);
		return launches >= LAUNCHES_BEFORE_ASKING;
	}

	public static void rated(Context context) {
		PreferenceUtils.set(context, KEY_RATED, true);
	}

	public static void cancel(Context context) {
		PreferenceUtils.set(context, KEY_LAUNCHES, 0);
	}
}
