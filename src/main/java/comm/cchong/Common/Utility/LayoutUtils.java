package comm.cchong.Common.Utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import comm.cchong.Common.Widget.WebImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Sizes full-width views by an aspect ratio, and scales photos for upload.
 */
public class LayoutUtils {

	/** Banners are 320 wide by 100 high. */
	public static void adjustHeight_for_banner(WebImageView view) {
		adjustHeight(view, 320, 100);
	}

	/** Gives the screen-wide image view the height its picture's ratio asks. */
	public static void adjustHeight(ImageView view) {
		Drawable d = view.getDrawable();
		if (d != null && d.getIntrinsicWidth() > 0)
			adjustHeight(view, d.getIntrinsicWidth(), d.getIntrinsicHeight());
	}

	/** Gives the screen-wide view the height that width : height asks. */
	public static void adjustHeight(View view, int width, int height) {
		int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = screenWidth * height / width;
		view.setLayoutParams(params);
	}

	/**
	 * Saves the photo shrunk to fit width x height as a JPEG in the temp cache; returns its path,
	 * or "" when the photo can't be read.
	 */
	public static String scaleImageTo(String path, int width, int height) {
		Bitmap photo = BitmapFactory.decodeFile(path);
		if (photo == null)
			return "";
		float scale = Math.min(1f, Math.min((float) width / photo.getWidth(), (float) height / photo.getHeight()));
		Bitmap scaled = Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * scale)),
				Math.max(1, Math.round(photo.getHeight() * scale)), true);
		try {
			File file = new File(StoragePaths.getTempCachePath(), "scaled_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			return "";
		}
	}
}
