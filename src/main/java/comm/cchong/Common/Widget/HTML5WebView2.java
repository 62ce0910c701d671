package comm.cchong.Common.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import comm.cchong.G7Annotation.Network.Http.G7HttpClient;

/**
 * WebView for the app's HTML5 pages: scripts and DOM storage on, links open in place, and
 * backend URLs go where G7HttpClient.resolveUrl points them.
 */
public class HTML5WebView2 extends WebView {

	public HTML5WebView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
		setWebViewClient(new WebViewClient());
	}

	@Override
	public void loadUrl(String url) {
		super.loadUrl(G7HttpClient.resolveUrl(url));
	}
}
