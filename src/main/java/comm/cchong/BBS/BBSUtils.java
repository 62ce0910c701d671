package comm.cchong.BBS;

import android.content.Context;

import comm.cchong.BreathRate.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Dates of posts and news, given as "yyyy-MM-dd HH:mm:ss".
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
}
