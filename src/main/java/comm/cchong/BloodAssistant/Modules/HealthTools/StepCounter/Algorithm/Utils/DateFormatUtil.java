package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dates of the step competition: the server's day key and the day shown on cards.
 */
public class DateFormatUtil {

	public static String getServerStrYMD(Calendar calendar) {
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	public static String getCalendarStrMD(Calendar calendar) {
		return new SimpleDateFormat("MM-dd").format(calendar.getTime());
	}
}
