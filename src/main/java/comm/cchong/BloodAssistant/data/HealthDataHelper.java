/*
 * Keeps health records in one SQLite table, where each row is a typed value stamped with its day,
 * month, time and tick. LocalDataStore extends this helper. It writes rows through insertItem,
 * reads the newest value of a type on a day through getTijianItemByDay, and uses hasItem to skip
 * records that are already restored. Writes here only insert rows, so a day can hold several
 * values of one type and readers take the newest.
 */
package comm.cchong.BloodAssistant.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;

/**
 * The health records ("tijian"): one row per stored value, of a type (heartRate, weight, a coin or
 * training flag...), on a day.
 */
public class HealthDataHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "health_data.db";
	private static final int DB_VERSION = 1;
	protected static final String TABLE = "tijian";

	public HealthDataHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, type TEXT, "
				+ "value TEXT, extra TEXT, day TEXT, month TEXT, time TEXT, tick INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// The latest record of the type on the day (yyyy-MM-dd); an empty record when there is none.
	public DataRecorderUnitUtils getTijianItemByDay(String date, String key) {
		DataRecorderUnitUtils item = new DataRecorderUnitUtils();
		// Sorting by tick and then by _id, both descending, with a limit of 1, picks the newest
		// record. Two records with the same tick resolve to the one inserted last.
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "value", "day", "username", "month", "time", "tick" },
				"day=? AND type=?", new String[] { date, key }, null, null, "tick DESC, _id DESC", "1");
		try {
			// When no row matches, the item keeps the fields a new DataRecorderUnitUtils starts
			// with.
			if (c.moveToFirst()) {
				item.setValue(c.getString(0));
				item.setDay(c.getString(1));
				item.setUserName(c.getString(2));
				item.setMonth(c.getString(3));
				item.setTime(c.getString(4));
				item.setTick(c.getString(5));
			}
		} finally {
			c.close();
		}
		return item;
	}

	protected void insertItem(String type, String extra, DataRecorderUnitUtils item) {
		ContentValues values = new ContentValues();
		values.put("username", item.getUserName());
		values.put("type", type);
		values.put("value", item.getValue());
		values.put("extra", extra);
		values.put("day", item.getDay());
		values.put("month", item.getMonth());
		values.put("time", item.getTime());
		// The tick, in seconds since the epoch as LocalDataStore writes it, is what the day query
		// sorts by and what hasItem matches on.
		values.put("tick", item.getTick());
		getWritableDatabase().insert(TABLE, null, values);
	}

	protected boolean hasItem(String type, String tick) {
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "_id" }, "type=? AND tick=?",
				new String[] { type, tick }, null, null, null, "1");
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}
}
