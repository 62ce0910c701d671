package comm.cchong.Common.BaseActivity;

import android.os.Bundle;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.HTML5WebView2;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/**
 * Shows the page of extra z5 inside the app, titled by z6; with z666 true the page's own title
 * replaces it once loaded.
 */
@ContentView(id = R.layout.activity_common_webview)
public class CommonWebViewActivity40 extends CCSupportNetworkActivity {

	@IntentArgs(key = "z5")
	String mUrl = "";

	@IntentArgs(key = "z6")
	String mTitle = "";

	@IntentArgs(key = "z666")
	boolean mUsePageTitle = false;

	@ViewBinding(id = R.id.common_webview)
	HTML5WebView2 mWebView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		if (!TextUtils.isEmpty(mTitle))
			setTitle(mTitle);
		mWebView.setWebChromeClient(new PageTitleChromeClient(this));
		mWebView.loadUrl(mUrl);
	}
}
