package comm.cchong.Common.Widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import comm.cchong.Common.Image.ImageLoader;

/**
 * Image view that shows a picture fetched from a URL, and its default picture until then or
 * when the fetch fails.
 */
public class WebImageView extends ImageView {

	private int mDefaultResId;
	private String mUrl;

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
		final String url = mUrl;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = ImageLoader.getInstance(getContext()).syncLoadImage(url);
				post(new Runnable() {
					@Override
					public void run() {
						// A later call may have asked for another picture meanwhile.
						if (bitmap != null && url.equals(mUrl))
							setImageBitmap(bitmap);
					}
				});
			}
		}).start();
	}
}
