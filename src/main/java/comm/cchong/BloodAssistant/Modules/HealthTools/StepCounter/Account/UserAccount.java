/*
 * Keeps one shared instance that reads and writes the step competition's profile and login flag
 * through PreferenceUtils. Nothing is cached in memory, so every getter reads the stored value
 * again.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account;

import android.content.Context;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * The step competition's account: the WeChat profile (union id, nickname, portrait) it was
 * started with, kept in the preferences, and whether the contest server accepted it.
 */
public class UserAccount {
	private static final String KEY_UNION_ID = "pedometer_union_id";
	private static final String KEY_NICKNAME = "pedometer_nickname";
	private static final String KEY_PORTRAIT = "pedometer_portrait";
	private static final String KEY_LOGIN = "pedometer_login";

	private static UserAccount sUser;
	private final Context mContext;

	private UserAccount(Context context) {
		// Keeps the application context, so the shared instance does not hold the activity passed
		// in.
		mContext = context.getApplicationContext();
	}

	public static synchronized UserAccount getUser(Context context) {
		// The instance is built again if it was made with a different application context.
		if (sUser == null || sUser.mContext != context.getApplicationContext()) {
			sUser = new UserAccount(context);
		}
		return sUser;
	}

	/**
	 * Only sets the flag; the profile setters must be called separately.
	 */
	public void login() {
		PreferenceUtils.set(mContext, KEY_LOGIN, true);
	}

	public boolean isLogin() {
		return PreferenceUtils.get(mContext, KEY_LOGIN, false);
	}

	public String getUnionId() {
		// An empty string means no union id has been stored.
		return PreferenceUtils.get(mContext, KEY_UNION_ID, "");
	}

	public String getNickname() {
		return PreferenceUtils.get(mContext, KEY_NICKNAME, "");
	}

	public String getPortrait() {
		return PreferenceUtils.get(mContext, KEY_PORTRAIT, "");
	}

	public void setUnionId(String unionId) {
		PreferenceUtils.set(mContext, KEY_UNION_ID, unionId);
	}

	public void setNickname(String nickname) {
		PreferenceUtils.set(mContext, KEY_NICKNAME, nickname);
	}

	public void setPortrait(String portrait) {
		PreferenceUtils.set(mContext, KEY_PORTRAIT, portrait);
	}
}
