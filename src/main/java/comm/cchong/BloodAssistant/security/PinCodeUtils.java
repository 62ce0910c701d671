package comm.cchong.BloodAssistant.security;

import android.text.TextUtils;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * The PIN that locks the app, kept in the preference "pin_code".
 */
public class PinCodeUtils {

	public static boolean checkPinCode(String pin) {
		String saved = (String) PreferenceUtils.get(BloodApp.getAppContext(), "pin_code", "");
		return !TextUtils.isEmpty(saved) && saved.equals(pin);
	}
}
