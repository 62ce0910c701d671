package comm.cchong.Common.BaseActivity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Puts the page's own title on the web screen when it asks for that (z666). */
class PageTitleChromeClient extends WebChromeClient {
	final CommonWebViewActivity40 activity;

	PageTitleChromeClient(CommonWebViewActivity40 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (activity.mUsePageTitle && !TextUtils.isEmpty(title))
			activity.setTitle(title);
	}
}
