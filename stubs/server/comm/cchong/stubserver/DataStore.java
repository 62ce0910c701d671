package comm.cchong.stubserver;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's data, in memory and shared by its endpoint groups: tables of JSON rows
 * (users, coins, topics, replies, comments...) and uploaded files by name. Rows that a user
 * writes carry "username" and "date" (yyyy-MM-dd HH:mm:ss).
 */
public class DataStore {

	public final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
	private final Map<String, List<JSONObject>> mTables = new HashMap<String, List<JSONObject>>();

	public synchronized JSONObject insert(String table, JSONObject row) {
		if (!mTables.containsKey(table)) {
			mTables.put(table, new ArrayList<JSONObject>());
		}
		mTables.get(table).add(row);
		return row;
	}

	/** The rows of the table whose key holds the value. */
	public synchronized List<JSONObject> find(String table, String key, String value) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		if (mTables.containsKey(table)) {
			for (JSONObject row : mTables.get(table)) {
				if (row.optString(key).equals(value)) {
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** Every row of the table, in the order they were stored. */
	public synchronized List<JSONObject> all(String table) {
		return mTables.containsKey(table) ? new ArrayList<JSONObject>(mTables.get(table)) : new ArrayList<JSONObject>();
	}

	/** An id past every one that the table's rows hold under the key. */
	public synchronized int nextId(String table, String key) {
		int id = 0;
		for (JSONObject row : all(table)) {
			id = Math.max(id, row.optInt(key));
		}
		return id + 1;
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
