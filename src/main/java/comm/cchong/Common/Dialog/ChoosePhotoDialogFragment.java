/*
 * Shows a two-item chooser whose clicks go through PhotoSourceClickListener to pick, which
 * launches the camera or the album for a result. onActivityResult decodes the returned bitmap,
 * thumbnails it when cropping is on, writes it as a JPEG and calls the callback. The mPicking flag
 * links these steps: pick sets it, so onDismiss keeps the fragment while the other app is open,
 * and the result clears it before dismiss.
 */
package comm.cchong.Common.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Offers the camera or the album; the photo, cut to the crop size when one is set, is saved as a
 * JPEG in the temp cache and handed to the callback.
 */
public class ChoosePhotoDialogFragment extends DialogFragment {

	public static String CHOOSE_PHOTO_TAG = "choose_photo";

	/**
	 * The two request codes tell onActivityResult whether to read the bitmap from the extras or
	 * from a content stream.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_ALBUM = 2;

	private ImagePickListener mCallback;
	private boolean mNeedCrop;
	private int mCropWidth;
	private int mCropHeight;
	/**
	 * True from launch until the result comes back.
	 */
	private boolean mPicking;

	public static ChoosePhotoDialogFragment getNewInstance() {
		return new ChoosePhotoDialogFragment();
	}

	public void setNeedCrop(boolean needCrop, int width, int height) {
		mNeedCrop = needCrop;
		mCropWidth = width;
		mCropHeight = height;
	}

	public void setPhotoCompletedCallback(ImagePickListener callback) {
		mCallback = callback;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String[] items = {getString(R.string.choose_photo_camera), getString(R.string.choose_photo_album)};
		return new AlertDialog.Builder(getActivity()).setItems(items, new PhotoSourceClickListener(this)).create();
	}

	/** Opens the camera (0) or the album. */
	void pick(int which) {
		mPicking = true;
		// Item 0 is the camera because it comes first in the items array.
		if (which == 0) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
		} else {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
		}
	}

	/** While the camera or album is open the fragment stays, to get its result. */
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (!mPicking)
			super.onDismiss(dialog);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mPicking = false;
		if (resultCode == Activity.RESULT_OK && data != null) {
			try {
				Bitmap photo;
				if (requestCode == REQUEST_CAMERA) {
					// Without an output file, the camera intent returns a small bitmap under the
					// "data" extra.
					photo = (Bitmap) data.getExtras().get("data");
				} else {
					InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
					try {
						photo = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				}
				if (mNeedCrop)
					photo = ThumbnailUtils.extractThumbnail(photo, mCropWidth, mCropHeight);
				// The millisecond timestamp gives each saved photo its own file name.
				File file = new File(StoragePaths.getTempCachePath(), "photo_" + System.currentTimeMillis() + ".jpg");
				FileOutputStream out = new FileOutputStream(file);
				photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
				if (mCallback != null)
					mCallback.onSuccess(Uri.fromFile(file), file.getAbsolutePath());
			} catch (Exception e) {
				// On any failure the callback is not called; only the toast shows.
				Toast.makeText(getActivity(), R.string.take_photo_errer, Toast.LENGTH_SHORT).show();
			}
		}
		// Runs after success, cancel or failure alike; mPicking is already false, so onDismiss now
		// lets the fragment go.
		dismiss();
	}
}
