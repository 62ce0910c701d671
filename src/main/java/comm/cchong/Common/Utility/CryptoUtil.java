package comm.cchong.Common.Utility;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a report for the app's backend: AES with a key made from the app's package name,
 * sent as Base64.
 */
public class CryptoUtil {

	private static final String KEY_SEED = "comm.cchong.BreathRate";

	public static String encrypt(String text) {
		try {
			byte[] key = MessageDigest.getInstance("MD5").digest(KEY_SEED.getBytes("UTF-8"));
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
			return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
