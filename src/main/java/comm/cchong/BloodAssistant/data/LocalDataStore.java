package comm.cchong.BloodAssistant.data;

import android.content.Context;
import android.text.TextUtils;

import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocalDataStore extends HealthDataHelper {
	private static LocalDataStore sInstance;
	private final Context mContext;

	private LocalDataStore(Context context) {
		super(context);
		mContext = context;
	}

	// One store per application (a new one when the application is created again, as under tests).
	public static synchronized LocalDataStore getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (sInstance == null || sInstance.mContext != app) {
			sInstance = new LocalDataStore(app);
		}
		return sInstance;
	}

	public void initDatabaseNew() {
		getWritableDatabase();
	}

	public static String getCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	public static void writeData(Context context, String key, String value) {
		writeDataWithExtra(context, key, value, "");
	}

	public static void writeDataWithExtra(Context context, String type, String value, String extra) {
		writeDataWithExtra(context, type, value, extra, Calendar.getInstance());
	}

	// Stores the value of the type on the calendar's day.
	public static void writeDataWithExtra(Context context, String type, String value, String extra, Calendar calendar) {
		Date date = calendar.getTime();
		DataRecorderUnitUtils item = new DataRecorderUnitUtils();
		item.setValue(value);
		item.setUserName((String) PreferenceUtils.get(context, "cc1", ""));
		item.setDay(new SimpleDateFormat("yyyy-MM-dd").format(date));
		item.setMonth(new SimpleDateFormat("yyyy-MM").format(date));
		item.setTime(new SimpleDateFormat("HH:mm:ss").format(date));
		item.setTick(String.valueOf(calendar.getTimeInMillis() / 1000));
		getInstance(context).insertItem(type, extra, item);
	}

	// A coin task counts as taken when its flag has a value today.
	public static boolean hasGainCoinToday(Context context, String key) {
		return !TextUtils.isEmpty(getInstance(context).getTijianItemByDay(getCurrentDate(), key).getValue());
	}

	public static void setHaveGainCoin(Context context, String key) {
		writeData(context, key, "1");
	}

	// A restored record is added unless the same record (type and tick) is already stored.
	public static void restoreData2Local(Context context, String type, DataRecorderUnitUtils item) {
		LocalDataStore store = getInstance(context);
		if (!store.hasItem(type, item.getTick())) {
			store.insertItem(type, "", item);
		}
	}
}
