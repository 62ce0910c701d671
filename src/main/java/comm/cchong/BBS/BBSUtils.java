package comm.cchong.BBS;

import android.content.Context;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Names and dates of posts and news; dates are given as "yyyy-MM-dd HH:mm:ss".
 */
public class BBSUtils {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	private static long age(String date) throws ParseException {
		return System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
	}

	/** How long ago: "12 seconds ago", "3 minutes ago", "5 hours ago", "2 days ago"; the date as given when unreadable. */
	public static String getDistTime(Context context, String date) {
		try {
			long age = Math.max(0, age(date));
			if (age < MINUTE)
				return context.getString(R.string.bbs_date_seconds_ago, age / 1000);
			if (age < HOUR)
				return context.getString(R.string.bbs_date_minutes_ago, age / MINUTE);
			if (age < DAY)
				return context.getString(R.string.bbs_date_hours_ago, age / HOUR);
			return context.getString(R.string.bbs_date_days_ago, age / DAY);
		} catch (ParseException e) {
			return date;
		}
	}

	/** Published within the last day. */
	public static boolean isNewsNew(String date) {
		try {
			return age(date) < DAY;
		} catch (ParseException e) {
			return false;
		}
	}

	/** The nickname, or the user id when the user has none. */
	public static CharSequence getDisplayName(String userId, String nickname) {
		return TextUtils.isEmpty(nickname) ? (userId == null ? "" : userId) : nickname;
	}

	/** An uploaded picture's name, such as "a.jpg"; empty and other names are no picture. */
	public static boolean isStringImageFileName(String name) {
		return name != null && name.toLowerCase().matches(".+\\.(jpg|jpeg|png|gif)");
	}
}
