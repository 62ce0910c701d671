/*
 * Shows the local file named by the j4 extra, with a delete button in the action bar handled by
 * DeletePhotoClickListener.
 */
package comm.cchong.BBS;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.io.File;

/**
 * Shows a chosen photo ("j4", a local path); its delete button hands the path back as the result.
 */
@ContentView(id = R.layout.activity_picture_detail)
public class BBSPhotoPreviewActivity extends CCSupportNetworkActivity {

	@IntentArgs(key = "j4")
	private String mPath = "";

	@ViewBinding(id = R.id.picture_detail_image)
	private ImageView mImageView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.bbs_pic_preview_title));
		// The image is read straight from the file path; no network request is made.
		mImageView.setImageURI(Uri.fromFile(new File(mPath)));
		getCCSupportActionBar().setNaviBtn(getString(R.string.bbs_delete_pic), new DeletePhotoClickListener(this));
	}
}
