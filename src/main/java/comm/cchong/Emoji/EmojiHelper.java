/*
 * Keeps one shared instance and scans text for bracketed codes, finding each code's drawable by
 * name at run time.
 */
package comm.cchong.Emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoji codes in posts, such as [smile], into the pictures drawable/emoji_smile; a code
 * without a picture stays as text.
 */
public class EmojiHelper {

	/**
	 * Codes may hold only lowercase letters, digits and underscores, so "[Smile]" is not matched.
	 */
	private static final Pattern CODE = Pattern.compile("\\[([a-z0-9_]+)\\]");
	private static EmojiHelper sInstance;

	/**
	 * The context is not used; the instance is created once, under the class lock.
	 */
	public static synchronized EmojiHelper getInstace(Context context) {
		if (sInstance == null)
			sInstance = new EmojiHelper();
		return sInstance;
	}

	public CharSequence getExpressionString(Context context, String text) {
		// Null text gives an empty string rather than null.
		if (text == null)
			return "";
		SpannableString result = new SpannableString(text);
		Matcher m = CODE.matcher(text);
		while (m.find()) {
			// getIdentifier returns 0 when no drawable has that name, so the code is left as text.
			int res = context.getResources().getIdentifier("emoji_" + m.group(1), "drawable", context.getPackageName());
			if (res != 0)
				result.setSpan(new ImageSpan(context, res), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return result;
	}
}
