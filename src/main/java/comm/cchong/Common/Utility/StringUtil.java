package comm.cchong.Common.Utility;

/**
 * Character classes for checking names: Chinese, English letters, digits.
 */
public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** A CJK unified ideograph. */
	public static boolean isCNChar(char c) {
		return c >= '\u4e00' && c <= '\u9fa5';
	}

	public static boolean isENChar(char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	public static boolean isNumChar(char c) {
		return c >= '0' && c <= '9';
	}
}
