/*
 * Opens with the URL passed as "g8" and loads that picture into a WebImageView.
 */
package comm.cchong.BBS;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/**
 * Shows a picture of the forum ("g8", its URL).
 */
@ContentView(id = R.layout.activity_picture_detail)
public class PictureDetailActivity extends CCSupportNetworkActivity {

	/**
	 * Stays empty unless the caller passes "g8"; ImageClickListener passes an upload URL here.
	 */
	@IntentArgs(key = "g8")
	private String mUrl = "";

	@ViewBinding(id = R.id.picture_detail_image)
	private WebImageView mImageView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.bbs_picture_viewer));
		// The image is fetched from the URL; this activity is passed as the context.
		mImageView.setImageURL(mUrl, this);
	}
}
