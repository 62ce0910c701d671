package comm.cchong.Common.Widget;

import android.graphics.Bitmap;

import comm.cchong.Common.Image.ImageLoader;

/**
 * Fetches a web picture off the main thread, then shows it on the main thread unless the view
 * has asked for another picture meanwhile.
 */
class ImageLoadRunnable implements Runnable {
	final WebImageView view;
	final String url;
	private Bitmap mBitmap;
	private boolean mLoaded = false;

	ImageLoadRunnable(WebImageView view, String url) {
		this.view = view;
		this.url = url;
	}

	@Override
	public void run() {
		if (!mLoaded) {
			mBitmap = ImageLoader.getInstance(view.getContext()).syncLoadImage(url);
			mLoaded = true;
			view.post(this);
		} else if (mBitmap != null && url.equals(view.mUrl)) {
			view.setImageBitmap(mBitmap);
		}
	}
}
