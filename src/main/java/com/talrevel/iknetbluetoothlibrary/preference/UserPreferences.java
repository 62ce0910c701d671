/*
 * Wraps the "SAVE_USER_INFO" SharedPreferences file in private mode. Each constructor call stores
 * itself in the static instance, and getInstance only builds a new one when none exists yet. Reads
 * and writes go through the cached preferences field, while removals fetch the file again from the
 * context.
 */
package com.talrevel.iknetbluetoothlibrary.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

	private Context context;
	private static UserPreferences instance;
	private SharedPreferences preferences;

	public UserPreferences(Context context) {
		this.context = context;
		// With a null context the preferences field stays null, so putString and getString would
		// throw NullPointerException.
		if(context != null)
			this.preferences = context.getSharedPreferences("SAVE_USER_INFO", Context.MODE_PRIVATE);
		// Each new instance replaces the shared one, so getInstance returns the most recently
		// built object, and any context passed to getInstance after that is ignored.
		setInstance(this);
	}

	public static UserPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new UserPreferences(context);
		}
		return instance;
	}

	private void setInstance(UserPreferences preferences) {
		instance = preferences;
	}

	@SuppressWarnings("deprecation")
	public void clearSavedInfo() {
		SharedPreferences preferences = context.getSharedPreferences("SAVE_USER_INFO", Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = preferences.edit();
		// Only the "result" and "deviceName" keys are removed; other saved keys are kept.
		localEditor.remove("result");
		localEditor.remove("deviceName");
		localEditor.commit();
	}

	@SuppressWarnings("deprecation")
	public void removeValue(String keyname) {
		SharedPreferences preferences = context.getSharedPreferences("SAVE_USER_INFO", Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = preferences.edit();
		localEditor.remove(keyname);
		localEditor.commit();
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = this.preferences.edit();

		editor.putString(key, value);
		// commit() writes synchronously and blocks the calling thread until the file is saved.
		editor.commit();
	}

	public String getString(String key, String def) {
		return this.preferences.getString(key, def);
	}
}
