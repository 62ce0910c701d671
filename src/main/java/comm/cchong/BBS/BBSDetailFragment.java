/*
 * Shows one topic above its replies, twenty a page, and lets the user reply with text and at most
 * one photo. getLoadDataWebOperation records where each page starts before TopicInfoOperation
 * runs. refreshListView later uses that start to tell the first page from later ones, fills the
 * reused header through setHeader and appends the replies. onSubmit sends the reply text through
 * BBSPostRequest and keeps the chosen photo's path in mUploadFilePath for UploadPhotoFile, while
 * resetFragment empties the form and reloads. Every admin button ends in sendAdminAction, which
 * checks the user again before building and sending the query.
 */
package comm.cchong.BBS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.Network.ShareUrlConfig;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.Emoji.EmojiHelper;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.PersonCenter.Web.UrlOperation;
import comm.cchong.user.model.CCUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A topic over its replies, with the inline reply (text and one photo) at the bottom; admins get
 * delete, block, pin and excellent buttons.
 */
@ContentView(id = R.layout.fragment_news_detail)
public class BBSDetailFragment extends BBSListFragment {

	/**
	 * Base of every admin request; sendAdminAction appends the action name, its arguments and the
	 * encoded username.
	 */
	private static final String API = "http://www.health-forum.example/api/do_bbs.php?Action=";

	/**
	 * The reply's chosen photo path is kept in this view's tag, null when none is chosen; onSubmit
	 * reads it, while resetFragment and onActivityResult clear it.
	 */
	@ViewBinding(id = R.id.gendor_reply_footer_choose_pic_iv)
	ImageView mUploadPicView;

	@ViewBinding(id = R.id.et_sendmessage)
	private EditText mEditContentView;

	@ViewBinding(id = R.id.btn_send)
	View mSubmitView;

	final Handler mHandler = new FragmentResetListener(this);
	boolean bShowGetCoin = false;
	/**
	 * Set by onSubmit from the photo view's tag and empty when the reply has no photo;
	 * UploadPhotoFile branches on it.
	 */
	String mUploadFilePath = "";
	/**
	 * Title and share address of the shown topic, rewritten by setHeader on every load.
	 */
	String strTopicTitle = "";
	String strTopicURL = "";

	private int mTopicId;
	/**
	 * Stays -1 unless setmReviewId is called, and is passed with every page request.
	 */
	private int mReviewId = -1;
	/**
	 * Start of the page last requested; 0 means the first page, which refreshListView treats
	 * specially.
	 */
	private int mStartNum = 0;
	private View mHeaderView;
	/**
	 * Keeps the "no more" footer to a single copy for the life of this fragment, even across
	 * reloads.
	 */
	private boolean mHasFooter = false;

	public void setTopicId(int topicId) {
		mTopicId = topicId;
	}

	public void setmReviewId(int reviewId) {
		mReviewId = reviewId;
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(Reply.class, TopicReplyViewHolder.class);
		return adapter;
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		// Recorded here because refreshListView receives only the result and needs to know whether
		// this was the first page.
		mStartNum = start;
		return new TopicInfoOperation(mTopicId, mReviewId, start, count, getWebOperationCallback(start));
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		return new RefreshListCallback(this, getActivity(), start, super.getWebOperationCallback(start));
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		mEditContentView.setHint(getString(R.string.bbs_post_reply));
		mSubmitView.setOnClickListener(new SubmitClickListener(this));
		mUploadPicView.setOnClickListener(new UploadPhotoClickListener(this));
		((CCSupportNetworkActivity) getActivity()).getCCSupportActionBar().setNaviBtn(getString(R.string.share),
				new ShareClickListener(this));
	}

	protected void refreshListView(boolean loadingMore, OperationResult result) {
		TopicDetailResponse response = (TopicDetailResponse) result.getData();
		// A response without a topic shows the empty state and leaves the rows and the header
		// untouched.
		if (response.result == null || response.result.topic == null) {
			setListStatus(ListState.STATE_EMPTY, R.string.no_content);
			return;
		}
		// Null replies count as an empty page so the size checks below still work.
		List list = response.result.replys == null ? new ArrayList() : response.result.replys;
		// The header is inflated and added once; later loads only refill it through setHeader.
		if (mHeaderView == null) {
			mHeaderView = getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_topic_detail_header, null);
			mAdapter.addHeader(mHeaderView);
		}
		setHeader(response.result.topic);
		// Example: a page of 7 replies is below the batch size of 20, so the end footer appears
		// here and load more is turned off further down.
		if (list.size() < getBatchSize() && !mHasFooter) {
			mAdapter.addFooter(getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_no_more, null));
			mHasFooter = true;
		}
		// An empty first page gets one placeholder Reply marked isSofa, so the list is not blank;
		// empty later pages add nothing.
		if (mStartNum == 0 && list.isEmpty()) {
			Reply sofa = new Reply();
			sofa.isSofa = true;
			list.add(sofa);
		}
		// Static value shared by the reply holders, set before the adapter is refilled.
		TopicReplyViewHolder.setTopicId(mTopicId);
		// A fresh load replaces the rows; loading more appends to them.
		if (!loadingMore) {
			mDataArray.clear();
			mAdapter.clearItems();
		}
		mDataArray.addAll(list);
		mAdapter.addGroup(list, getListTitle(isLoadMoreEnabled()));
		// Load more stays on only while a page comes back full, e.g. 20 of 20.
		enableLoadMore(list.size() >= getBatchSize());
		mAdapter.notifyDataSetChanged();
		setListStatus(ListState.STATE_IDLE);
	}

	private void setHeader(Topic topic) {
		strTopicTitle = topic.title;
		// Share address made from the share host and the topic's newsID.
		strTopicURL = ShareUrlConfig.getInstance(getActivity()).onlineShareHost() + "/articles/" + topic.newsID;
		EmojiHelper emoji = EmojiHelper.getInstace(getActivity());
		((TextView) mHeaderView.findViewById(R.id.topic_title)).setText(emoji.getExpressionString(getActivity(), topic.title));
		TextView content = (TextView) mHeaderView.findViewById(R.id.topic_content);
		content.setText(emoji.getExpressionString(getActivity(), topic.content));
		content.setOnClickListener(new ReplyToTopicAltClickListener(this, topic));
		TextView nickname = (TextView) mHeaderView.findViewById(R.id.topic_nickname);
		nickname.setText(BBSUtils.getDisplayName(topic.userID, topic.nickName));
		nickname.setOnClickListener(new OpenUserPageAltClickListener(this, topic));
		((TextView) mHeaderView.findViewById(R.id.topic_time)).setText(BBSUtils.getDistTime(getActivity(), topic.newsData));
		WebImageView portrait = (WebImageView) mHeaderView.findViewById(R.id.topic_portrait);
		if (TextUtils.isEmpty(topic.photo)) {
			portrait.setImageResource(CCUser.getDefaultUserPhoto(topic.userID));
		} else {
			portrait.setImageURL(CCUser.getUsablePhoto(topic.photo), getActivity());
		}
		portrait.setOnClickListener(new OpenUserPageClickListener(this, topic));
		// every photo of the topic (images_full, "a.jpg|b.jpg|..."), or its one picture
		String[] pictures = TextUtils.isEmpty(topic.images_full) ? new String[] {topic.picture} : topic.images_full.split("\\|");
		// Only three picture views exist: with "a.jpg|b.jpg" the first two show and the third is
		// hidden, names past the third are not shown, and entries that
		// BBSUtils.isStringImageFileName rejects are hidden.
		int[] pictureViews = {R.id.topic_image, R.id.topic_image2, R.id.topic_image3};
		for (int i = 0; i < pictureViews.length; i++) {
			WebImageView picture = (WebImageView) mHeaderView.findViewById(pictureViews[i]);
			if (i < pictures.length && BBSUtils.isStringImageFileName(pictures[i])) {
				picture.setVisibility(View.VISIBLE);
				picture.setImageURL("http://www.forum.example/api/upload/" + pictures[i], getActivity());
				picture.setOnClickListener(new ViewPictureClickListener(this, getActivity(), pictures[i]));
			} else {
				picture.setVisibility(View.GONE);
			}
		}
		mHeaderView.findViewById(R.id.topic_reply).setOnClickListener(new ReplyToTopicClickListener(this, topic));
		// Only admins see the admin row, and sendAdminAction checks the same flag again before
		// sending.
		mHeaderView.findViewById(R.id.topic_admin_layout).setVisibility(
				BloodApp.getInstance().getCCUser().isAdmin ? View.VISIBLE : View.GONE);
		mHeaderView.findViewById(R.id.btn_topic_del).setOnClickListener(new DeleteTopicClickListener(this, topic));
		mHeaderView.findViewById(R.id.btn_topic_black).setOnClickListener(new BlockUserClickListener(this, topic));
		mHeaderView.findViewById(R.id.btn_topic_top).setOnClickListener(new ToggleTopTopicClickListener(this, topic));
		mHeaderView.findViewById(R.id.btn_topic_excellent).setOnClickListener(new ToggleExcellentTopicClickListener(this, topic));
	}

	final void onSubmit() {
		// Trimmed, so content made only of whitespace counts as empty.
		String content = mEditContentView.getText().toString().trim();
		String username = BloodApp.getInstance().getCCUser().Username;
		// Without a username nothing is posted and NV.o is called with CChongLoginActivity40; the
		// content is checked only after this.
		if (TextUtils.isEmpty(username)) {
			NV.o(getActivity(), CChongLoginActivity40.class);
		} else if (TextUtils.isEmpty(content)) {
			showToast(R.string.bbs_start_post_please_input_content);
		} else {
			// Disabled before sending so repeated taps do not post the reply again while the
			// request is under way.
			mSubmitView.setEnabled(false);
			mUploadFilePath = mUploadPicView.getTag() == null ? "" : (String) mUploadPicView.getTag();
			// A reply carries at most one photo.
			List<String> photos = TextUtils.isEmpty(mUploadFilePath) ? new ArrayList<String>() : Collections.singletonList(mUploadFilePath);
			// A nonzero topic id makes BBSPostRequest choose the reply action, and atId 0 answers
			// the topic itself rather than a reply.
			getScheduler().sendOperation(new BBSPostRequest(0, mTopicId, 0, username, "", content, photos, new SubmitPostCallback(this)));
		}
	}

	/** Uploads the reply's photo; without one the reply is done. */
	final void UploadPhotoFile() {
		if (TextUtils.isEmpty(mUploadFilePath)) {
			mHandler.sendEmptyMessage(2);
		} else {
			// The upload runs on its own thread, not the main thread.
			new PhotoUploadThread(this).start();
		}
	}

	/** Empties the reply and shows the topic again from its first reply. */
	final void resetFragment() {
		mEditContentView.setText("");
		mUploadPicView.setTag(null);
		mUploadPicView.setImageResource(R.drawable.bbs_add_photo);
		// Reloads from the first page with loadingMore false, so refreshListView replaces the rows
		// rather than appending.
		loadDataList(false, false);
	}

	final void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
		// The dialog's result goes to PhotoSelectCallback together with the photo view.
		dialog.setPhotoCompletedCallback(new PhotoSelectCallback(this, mUploadPicView));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the preview of the reply's photo asked to remove it
		if (requestCode == 82 && resultCode == Activity.RESULT_OK) {
			mUploadPicView.setTag(null);
			mUploadPicView.setImageResource(R.drawable.bbs_add_photo);
		}
	}

	/** The admin actions go out only for a signed-in admin. */
	private void sendAdminAction(String query, OperationListener listener) {
		CCUser user = BloodApp.getInstance().getCCUser();
		if (!TextUtils.isEmpty(user.Username) && user.isAdmin) {
			// Only the username is encoded with Uri.encode; the other arguments are appended as
			// given.
			getScheduler().sendOperation(new UrlOperation(API + query + "&username=" + Uri.encode(user.Username), listener));
		}
	}

	final void BlackUser(String userId) {
		sendAdminAction("blackUser&user_id=" + userId, new BlockUserCallback2(this, getActivity()));
	}

	final void DeleteTopic(int topicId) {
		sendAdminAction("deleteTopic&topic_id=" + topicId, new DeleteTopicCallback(this, getActivity()));
	}

	final void changTopicTopState(int topicId, int state) {
		// Example: topic 5 with state 1 sends setTopicTop&topic_id=5&top=1 followed by the
		// username.
		sendAdminAction("setTopicTop&topic_id=" + topicId + "&top=" + state, new GenericOperationCallback(this, getActivity()));
	}

	final void changTopicExcellentState(int topicId, int state) {
		sendAdminAction("setTopicExcellent&topic_id=" + topicId + "&excellent=" + state,
				new GenericOperationAltCallback(this, getActivity()));
	}
}
