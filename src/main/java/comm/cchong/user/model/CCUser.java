package comm.cchong.user.model;

import android.content.Context;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

public class CCUser extends JSONableObject {
	private static final String PHOTO_URL = "http://www.app-server.example/api/upload/";

	@JSONDict(key = "Username")
	public String Username = "";

	public String Password = "";

	@JSONDict(key = "Nickname")
	public String Nickname = "";

	@JSONDict(key = "Photo")
	public String Photo = "";

	@JSONDict(key = "Coin")
	public int Coin;

	@JSONDict(key = "Sex")
	public String Sex = "";

	@JSONDict(key = "Age")
	public int Age;

	// "sina", "qq", "weixin" for SNS accounts, "" otherwise
	@JSONDict(key = "Type")
	public String Type = "";

	@JSONDict(key = "Fix")
	public String Fix = "";

	@JSONDict(key = "FixTime")
	public String FixTime = "";

	@JSONDict(key = "isAdmin")
	public boolean isAdmin;

	public boolean bHasNewMsg;

	public void setPassword(String password) {
		Password = password;
	}

	// Keeps the account for the automatic login at the next start.
	public void savePref(Context context) {
		PreferenceUtils.set(context, "cc1", Username);
		PreferenceUtils.set(context, "cc2", Password);
	}

	public String getUsablePhoto() {
		return getUsablePhoto(Photo);
	}

	// A stored photo is a file name on the server's upload folder, or a full URL (SNS accounts).
	public static String getUsablePhoto(String photo) {
		if (TextUtils.isEmpty(photo) || photo.startsWith("http"))
			return photo == null ? "" : photo;
		return PHOTO_URL + photo;
	}

	public static int getDefaultUserPhoto(String name) {
		return R.drawable.icon_default_user_photo;
	}

	public static String getUsableNickname(Context context, String nickname) {
		return TextUtils.isEmpty(nickname) ? context.getString(R.string.usercenter_no_nickname) : nickname;
	}
}
