package comm.cchong.Measure.emoface;

import android.content.Context;
import android.net.Uri;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * Asks the server for the emotion read from a comma list of heart rates. The answer's codes, such
 * as "ka+" or "ws-", name the texts cc_emo_result_ka_plus and cc_emo_result_ws_minus.
 */
public class EmoRateRequest extends BaseHttpRequest {
	private String mHeartRates;

	public EmoRateRequest(String heartRates, OperationListener listener) {
		super(listener);
		mHeartRates = heartRates;
	}

	@Override
	public String buildUrlQuery() {
		return "http://www.emo-api.example/api/do_emo.php?Action=getEmoRate&hr=" + Uri.encode(mHeartRates.replace(" ", ""));
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new EmoRateResponse();
	}

	/** The text of an emotion code; an unknown code gives "". */
	public static String getStrBy_rc(Context context, String rc) {
		if (rc == null || rc.length() != 3) {
			return "";
		}
		String name = "cc_emo_result_" + rc.substring(0, 2) + (rc.charAt(2) == '+' ? "_plus" : "_minus");
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? "" : context.getString(id);
	}
}
