/*
 * Holds one record's fields as strings and converts values between the stored units and those
 * chosen by BloodApp.isUSUnit(). The static methods read that setting on each call.
 */
package comm.cchong.DataRecorder.Model;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;

import java.util.Arrays;

/**
 * A stored health record (value, day, user, month, time, tick in seconds), and the units the
 * records are shown in: metric, or US units when BloodApp.isUSUnit().
 */
public class DataRecorderUnitUtils {
	private static final float LB_PER_KG = 2.2046f;
	private static final float CM_PER_IN = 2.54f;

	private String mValue = "";
	private String mDay = "";
	private String mUserName = "";
	private String mMonth = "";
	private String mTime = "";
	private String mTick = "0";

	/**
	 * The context is not read; the result depends only on the key and the US-unit setting, and an
	 * unknown key gives an empty string.
	 */
	public static String getUnit(Context context, String key) {
		boolean us = BloodApp.getInstance().isUSUnit();
		if ("stature".equals(key))
			return us ? "in" : "cm";
		if ("weight".equals(key))
			return us ? "lb" : "kg";
		if ("temperature".equals(key))
			return us ? "℉" : "℃";
		if ("breathRate".equals(key) || "heartRate".equals(key))
			return "bpm";
		if ("listen".equals(key))
			return "Hz";
		if ("bloodPressure".equals(key))
			return "mmHg";
		if ("oxygen".equals(key))
			return "%";
		return "";
	}

	// local units -> kg
	public static float getWeightUnitFromLocal(float weight) {
		// For US users pounds are divided by 2.2046, so 154.32 lb gives about 70 kg; metric values
		// pass unchanged.
		return BloodApp.getInstance().isUSUnit() ? weight / LB_PER_KG : weight;
	}

	// local units -> cm
	public static float getHeightUnitFromLocal(float height) {
		return BloodApp.getInstance().isUSUnit() ? height * CM_PER_IN : height;
	}

	// kg -> local units
	public static float getWeightUnitForLocal(float weight) {
		// Rounded to two decimals: 70 kg gives 70 * 2.2046 = 154.322, and 15432.2 rounds to 15432,
		// so the result is 154.32 lb.
		return BloodApp.getInstance().isUSUnit() ? Math.round(weight * LB_PER_KG * 100) / 100f : weight;
	}

	public String getValue() {
		return mValue;
	}

	// The number of a value stored with its unit ("175cm", "70kg", "36.5℃"), in the units now in use.
	public String getValue_multilang(Context context) {
		// Scans the leading digits and dots; the trimmed rest is the unit. With no leading number,
		// or a unit not in the list, the stored text is returned as it is.
		int end = 0;
		while (end < mValue.length() && ("0123456789.".indexOf(mValue.charAt(end)) >= 0))
			end++;
		String unit = mValue.substring(end).trim();
		if (end == 0 || !Arrays.asList("cm", "in", "kg", "Kg", "lb", "℃", "℉").contains(unit))
			return mValue;
		// A number part with more than one dot, such as "1.2.3kg", makes parseFloat throw
		// NumberFormatException.
		float v = Float.parseFloat(mValue.substring(0, end));
		boolean us = BloodApp.getInstance().isUSUnit();
		// Converts only when the stored unit differs from the chosen system, and "kg" is matched
		// ignoring case so "Kg" converts too. For example "36.5℃" for a US user gives 36.5 * 9 / 5
		// + 32 = 97.7.
		if (us && "cm".equals(unit))
			v /= CM_PER_IN;
		else if (!us && "in".equals(unit))
			v *= CM_PER_IN;
		else if (us && "kg".equalsIgnoreCase(unit))
			v *= LB_PER_KG;
		else if (!us && "lb".equals(unit))
			v /= LB_PER_KG;
		else if (us && "℃".equals(unit))
			v = v * 9 / 5 + 32;
		else if (!us && "℉".equals(unit))
			v = (v - 32) * 5 / 9;
		// Rounds to one decimal and drops a trailing ".0". "175cm" for a US user gives 68.897...,
		// shown as "68.9", and "70kg" for a metric user gives "70"; the unit is not appended.
		v = Math.round(v * 10) / 10f;
		return v == (int) v ? String.valueOf((int) v) : String.valueOf(v);
	}

	public void setValue(String value) {
		// Null becomes an empty string, so getValue_multilang never reads a null value.
		mValue = value == null ? "" : value;
	}

	public String getDay() {
		return mDay;
	}

	public void setDay(String day) {
		mDay = day;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		mUserName = userName;
	}

	public String getMonth() {
		return mMonth;
	}

	public void setMonth(String month) {
		mMonth = month;
	}

	public String getTime() {
		return mTime;
	}

	public void setTime(String time) {
		mTime = time;
	}

	public String getTick() {
		return mTick;
	}

	public void setTick(String tick) {
		mTick = tick;
	}
}
