package comm.cchong.Common.Widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that shows a picture fetched from a URL, and its default picture until then or
 * when the fetch fails.
 */
public class WebImageView extends ImageView {

	private int mDefaultResId;
	String mUrl;

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultResourceId(int resId) {
		mDefaultResId = resId;
		if (getDrawable() == null)
			setImageResource(resId);
	}

	public void setImageURL(String url, Context context) {
		loadImage(TextUtils.isEmpty(url) ? null : Uri.parse(url), true);
	}

	/**
	 * Shows the web or local picture; with showDefault the default picture stands in while a web
	 * one is fetched, else the current one stays until it comes.
	 */
	public void loadImage(Uri uri, boolean showDefault) {
		mUrl = uri == null ? null : uri.toString();
		if (uri == null || uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
			if (uri != null)
				setImageURI(uri);
			else if (mDefaultResId != 0)
				setImageResource(mDefaultResId);
			return;
		}
		if (showDefault && mDefaultResId != 0)
			setImageResource(mDefaultResId);
		new Thread(new ImageLoadRunnable(this, mUrl)).start();
	}
}
