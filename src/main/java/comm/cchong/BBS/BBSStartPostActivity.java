/*
 * Collects the text and up to three local photos of a new topic or a reply, posts the text, and
 * then uploads the photos. The add-photo view leads through choosePhoto and StartPostPhotoCallback
 * to addPhoto, which inserts a thumbnail. Tapping a thumbnail opens a preview under request code
 * 82, and onActivityResult takes that photo out again. submit checks the input and sends
 * BBSPostRequest as a blocking operation. On success StartPostCallback calls onPosted, which
 * starts one PostPhotoUploadThread per photo; each thread reports to the shared PostResultHandler.
 */
package comm.cchong.BBS;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new topic in a board ("forum_id"), or a reply to a topic ("topic_id", answering the
 * reply "hx2" when given), with up to three photos uploaded after the text is posted.
 */
@ContentView(id = R.layout.activity_bbs_start_post)
public class BBSStartPostActivity extends CCSupportNetworkActivity {

	/**
	 * addPhoto hides the add-photo view once the list holds this many photos, and onActivityResult
	 * shows it again after a removal.
	 */
	private static final int MAX_PHOTOS = 3;

	@IntentArgs(key = "forum_id")
	int mForumID;

	@IntentArgs(key = "forum_name")
	String mForumName = "";

	@IntentArgs(key = "topic_id")
	int mTopicId;

	/**
	 * The reply being answered, passed unchanged to BBSPostRequest; it stays 0 unless the extra
	 * sets it.
	 */
	@IntentArgs(key = "hx2")
	private int mAtId;

	@IntentArgs(key = "hx3")
	private String mTopicTitle = "";

	/**
	 * Used only as the content hint in reply mode, e.g. the reply prefix plus an author's name.
	 */
	@IntentArgs(key = "d5")
	private String mReplyLabel = "";

	@ViewBinding(id = R.id.bbs_start_post_title_et)
	private EditText mTitleEdit;

	@ViewBinding(id = R.id.bbs_start_post_content_et)
	private EditText mContentEdit;

	@ViewBinding(id = R.id.bbs_start_post_photos)
	private LinearLayout mPhotosLayout;

	@ViewBinding(id = R.id.bbs_start_post_add_photo)
	private View mAddPhotoView;

	/**
	 * Set from the server's answer in onPosted.
	 */
	boolean bShowGetCoin = false;
	/**
	 * Holds the photo paths in the order they were added; it is sent with the post and drives the
	 * uploads in onPosted.
	 */
	List<String> mUploadFilePathList = new ArrayList<String>();
	int mUploadNumber = 0;
	/**
	 * Created in onContinueCreate; the upload threads send it 1 for a failure or the done code.
	 */
	private PostResultHandler mHandler;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mHandler = new PostResultHandler(this);
		// A positive topic id means reply mode, so the title field is hidden and submit skips the
		// title check.
		if (mTopicId > 0) {
			setTitle(TextUtils.isEmpty(mTopicTitle) ? getString(R.string.bbs_post_reply) : mTopicTitle);
			mTitleEdit.setVisibility(View.GONE);
			mContentEdit.setHint(TextUtils.isEmpty(mReplyLabel) ? getString(R.string.bbs_start_post_edit_content) : mReplyLabel);
		} else {
			setTitle(TextUtils.isEmpty(mForumName) ? getString(R.string.bbs_start_post_title) : mForumName);
		}
		mAddPhotoView.setOnClickListener(new StartPostAddPhotoClickListener(this));
		getCCSupportActionBar().setNaviBtn(getString(R.string.bbs_submit), new StartPostSubmitClickListener(this));
	}

	void choosePhoto() {
		ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
		dialog.setPhotoCompletedCallback(new StartPostPhotoCallback(this));
		showDialog(dialog, ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG);
	}

	void addPhoto(Uri uri, String path) {
		mUploadFilePathList.add(path);
		// Passing false to inflate takes layout params from mPhotosLayout without attaching, so
		// the explicit addView below sets the position.
		ImageView photo = (ImageView) getLayoutInflater().inflate(R.layout.view_bbs_start_post_photo, mPhotosLayout, false);
		photo.setImageURI(uri);
		// The path tag lets onActivityResult find this thumbnail with findViewWithTag.
		photo.setTag(path);
		photo.setOnClickListener(new StartPostPhotoClickListener(this, path));
		// The thumbnail goes in before the last child, so that child stays at the end; with two
		// photos and one other child (3 children) the new photo lands at index 2.
		mPhotosLayout.addView(photo, mPhotosLayout.getChildCount() - 1);
		mAddPhotoView.setVisibility(mUploadFilePathList.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the preview asked to remove its photo
		if (requestCode == 82 && resultCode == RESULT_OK && data != null) {
			String path = data.getStringExtra("j4");
			// If the same path was added twice, only the first list entry and the first tagged
			// view are removed.
			mUploadFilePathList.remove(path);
			mPhotosLayout.removeView(mPhotosLayout.findViewWithTag(path));
			// After a removal the count is below MAX_PHOTOS, so adding is allowed again.
			mAddPhotoView.setVisibility(View.VISIBLE);
		}
	}

	void submit() {
		String username = BloodApp.getInstance().getCCUser().Username;
		String title = mTitleEdit.getText().toString().trim();
		String content = mContentEdit.getText().toString().trim();
		// Without a user name nothing is sent, and the login screen opens instead.
		if (TextUtils.isEmpty(username)) {
			NV.o(this, CChongLoginActivity40.class);
		} else if (mTopicId <= 0 && TextUtils.isEmpty(title)) {
			showToast(R.string.bbs_start_post_please_input_title);
		} else if (TextUtils.isEmpty(content)) {
			showToast(R.string.bbs_start_post_please_input_content);
		} else {
			// Disabled so the post cannot be sent twice; StartPostCallback enables it again on
			// failure.
			findViewById(R.id.cc_action_bar_navi_btn).setEnabled(false);
			// Math.max sends topic id 0 for a new topic even if the extra held a negative value.
			getScheduler().sendBlockOperation(this, new BBSPostRequest(mForumID, Math.max(mTopicId, 0), mAtId, username,
					title, content, mUploadFilePathList, new StartPostCallback(this)), getString(R.string.pull_to_refresh_refreshing_label));
		}
	}

	/** Each photo's upload reports to the handler, which goes on after the last one. */
	void onPosted(boolean hadAddCoin) {
		bShowGetCoin = hadAddCoin;
		mUploadNumber = 0;
		// The handler is told 2 for a reply and 3 for a new topic; with no photos this code is
		// sent at once.
		int done = mTopicId > 0 ? 2 : 3;
		if (mUploadFilePathList.isEmpty()) {
			mHandler.sendEmptyMessage(done);
		}
		// Two photos mean two threads, so the handler gets two messages, each either 1 or done.
		for (String path : mUploadFilePathList) {
			new PostPhotoUploadThread(this, path, mHandler, done).start();
		}
	}
}
