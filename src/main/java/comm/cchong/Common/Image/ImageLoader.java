package comm.cchong.Common.Image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import comm.cchong.G7Annotation.Network.Http.G7HttpClient;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Fetches images by URL, keeping the last ones in memory.
 */
public class ImageLoader {

	private static ImageLoader sInstance;

	private final Context mContext;
	private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(32);

	private ImageLoader(Context context) {
		mContext = context.getApplicationContext();
	}

	public static synchronized ImageLoader getInstance(Context context) {
		if (sInstance == null)
			sInstance = new ImageLoader(context);
		return sInstance;
	}

	/** Blocks until the image is fetched, so it is called off the main thread; null when it can't be had. */
	public Bitmap syncLoadImage(String url) {
		Bitmap bitmap = mCache.get(url);
		if (bitmap != null)
			return bitmap;
		try {
			HttpURLConnection conn = G7HttpClient.getInstance(mContext).open(url);
			InputStream in = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			return null;
		}
		if (bitmap != null)
			mCache.put(url, bitmap);
		return bitmap;
	}
}
