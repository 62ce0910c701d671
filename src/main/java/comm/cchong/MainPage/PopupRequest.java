package comm.cchong.MainPage;

import comm.cchong.BloodAssistant.Network.BaseNetRequest;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * 取结果页横幅 (do_banner.php getCheckAd), 地址由调用者给出
 * */
public class PopupRequest extends BaseNetRequest {
	private String mUrl;

	public PopupRequest(String url, OperationListener listener) {
		super(listener);
		mUrl = url;
	}

	@Override
	public String buildUrlQuery() {
		return mUrl;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new PopupResult();
	}
}
