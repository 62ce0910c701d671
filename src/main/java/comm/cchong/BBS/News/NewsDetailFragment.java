/*
 * Shows one news item with its reader comments as a paged list and lets the user post a comment.
 * Each load sends an InfoContentRequest for the fragment's news id, and NewsListCallback passes
 * the result to refreshListView. That method adds the article header once, appends replies and
 * sets the empty, footer and load-more states. Pages hold 20 replies, and mStartNum keeps the
 * offset of the last request so the first page can be told apart from later ones.
 */
package comm.cchong.BBS.News;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;
import comm.cchong.Common.Widget.HTML5WebView2;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

import java.util.ArrayList;
import java.util.List;

@ContentView(id = R.layout.fragment_news_detail)
public class NewsDetailFragment extends RemoteDataList2Fragment {

	private View getFooterView() {
		View footerView = getActivity().getLayoutInflater().inflate(
				R.layout.cell_bbs_no_more, null);
		return footerView;
	}

	/**
	 * Builds the article header from the topic. It fills the title, source, author, date and
	 * abstract, hiding each optional view whose text is empty, and keeps the title, the
	 * title-plus-abstract text and the title image in fields. It then loads the article page into
	 * the web view and requests a banner ad. Any exception is printed and the header is still
	 * returned, possibly only partly filled.
	 */
	private View getHeaderView(NewsInfo info) {

		View headerView = getActivity().getLayoutInflater().inflate(
				R.layout.cell_news_detail_header, null);
		try {

			TextView title = (TextView) headerView
					.findViewById(R.id.news_title);
			title.setText(info.info_title);

			getActivity().setTitle(info.info_title);
			strTopicTitle = info.info_title;
			strTopicTitleContent = info.info_title + "\n" + info.info_abstract;
			strTopicImage = info.info_titleimg;

			TextView source = (TextView) headerView
					.findViewById(R.id.news_source);
			if (TextUtils.isEmpty(info.info_source)) {
				source.setVisibility(View.GONE);
			} else {
				source.setText(info.info_source);
			}

			TextView author = (TextView) headerView
					.findViewById(R.id.news_author);
			if (TextUtils.isEmpty(info.info_author)) {
				author.setVisibility(View.GONE);
			} else {
				author.setText(info.info_author);
			}

			TextView date = (TextView) headerView.findViewById(R.id.news_date);
			if (TextUtils.isEmpty(info.info_date)) {
				date.setVisibility(View.GONE);
			} else {
				// Keeps only the first ten characters; a shorter date throws into the catch below,
				// leaving the remaining header views unset.
				date.setText(info.info_date.substring(0, 10));
			}

			TextView abstract_view = (TextView) headerView
					.findViewById(R.id.news_abstract);
			if (TextUtils.isEmpty(info.info_abstract)) {
				abstract_view.setVisibility(View.GONE);
			} else {
				abstract_view.setText(info.info_abstract);
			}
			
			String strToSpURL;

			// The share link and the page shown in the web view both carry info_id and switch to
			// the English pages when the app language is not Chinese.
			if (BloodApp.getInstance().isLanguageCN()) {
				strTopicURL = "http://health-forum.example/info/infocontent.php?share=1&info_id="
						+ info.info_id; // for share
				strToSpURL = "http://www.health-forum.example/info/infocontentview.php?info_id="
						+ info.info_id; // for Web view
			} else {
				strTopicURL = "http://health-forum.example/info/infocontent_en.php?share=1&info_id="
						+ info.info_id; // for share
				strToSpURL = "http://www.health-forum.example/info/infocontentview_en.php?info_id="
						+ info.info_id; // for Web view
			}

			HTML5WebView2 content = (HTML5WebView2) headerView
					.findViewById(R.id.news_content);

			content.setBackgroundColor(getResources().getColor(
					R.color.text_white));

			content.loadUrl(strToSpURL);

			TextView love = (TextView) headerView.findViewById(R.id.love_num);
			love.setText(info.info_support_number);
			love.setOnClickListener(new InfoSupportClickListener(this, info));

			TextView commend = (TextView) headerView
					.findViewById(R.id.comment_num);
			commend.setText(info.info_comment_number);

			AdView mAdView = (AdView) headerView.findViewById(R.id.adView);
			mAdView.loadAd(new AdRequest.Builder().build());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return headerView;
	}

	private int mReviewId = -1;
	String strTopicTitle = "";
	private String strTopicTitleContent = "";
	private String strTopicImage = "";
	String strTopicURL = "";

	/**
	 * noHeader and mHasFooter make sure the header and the no-more footer are each added at most
	 * once per fragment, since later pages and refreshes reuse the same adapter.
	 */
	private boolean noHeader = true;
	private boolean mHasFooter = false;

	private int mStartNum = 0;

	@Override
	protected int getBatchSize() {
		return 20;
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(ReplyItem.class, ReplyViewHolder.class);
		return adapter;
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		// Remembers the requested offset so refreshListView can tell a first page (offset below
		// the batch size) from a load-more page.
		mStartNum = start;
		return new InfoContentRequest(mNewsId, start, count,
				getWebOperationCallback(mStartNum));
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		OperationListener parentListener = super.getWebOperationCallback(start);

		return new NewsListCallback(this, getActivity(), start, parentListener);
	}

	@ViewBinding(id = R.id.gendor_reply_footer_choose_pic_iv)
	private View mChoosePicView;

	@ViewBinding(id = R.id.et_sendmessage)
	EditText mEditContentView;

	int mNewsId;

	@ViewBinding(id = R.id.btn_send)
	View mSubmitView;
	
	@Override
	protected void initView(View rootView) {
		super.initView(rootView);

		getListView().setDividerHeight(0);
		getListView().setSelector(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));

		// 设置可以下拉刷新
		enablePullRefresh(true);

		mChoosePicView.setVisibility(View.GONE);
		mEditContentView.setHint(getString(R.string.bbs_post_comment));
        mSubmitView.setOnClickListener(new SubmitClickListener(this));

		((CCSupportNetworkActivity) getActivity())
				.getCCSupportActionBar().setNaviBtn(getString(R.string.share),
						new ShareClickListener(this));
		
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return true;
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	public void onResume() {

		super.onResume();

		// Reloads the first page on every resume, for example after returning from the login
		// screen.
		loadDataList(false, false);
	}

	@Override
	protected void loadDataList(boolean loadingMore, boolean isRefresh) {
		// Load-more continues from the number of rows already held, e.g. 20 after one full page; a
		// first load or a refresh starts at 0 and differs only in the list status shown.
		int startNum = 0;
		if (loadingMore) {
			startNum = mDataArray.size();
		} else {
			if (!isRefresh) {
				setListStatus(ListState.STATE_LOADING);
			} else {
				setListStatus(ListState.STATE_REFRESH,
						R.string.pull_to_refresh_refreshing_label);
			}
		}

		getScheduler().sendOperation(
				getLoadDataWebOperation(startNum, getBatchSize()));
	}

	int mReplyID = 0;
	/**
	 * Checks in order: with no logged-in user name the login screen opens, and empty trimmed text
	 * shows a prompt. Otherwise the send button is disabled before posting, so a second tap cannot
	 * send the same comment again.
	 */
	final void onSubmit() {
		String strContent = mEditContentView.getText().toString().trim();

		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			NV.o(getActivity(), CChongLoginActivity40.class);
		} else if (TextUtils.isEmpty(strContent)) {
			showToast(R.string.bbs_start_post_please_input_content);
		} else {
			mSubmitView.setEnabled(false);
			startPost(strContent);
		}
	}

	private void startPost(String strContent) {

		// The request carries mReplyID alongside the text, and sendBlockOperation shows a blocking
		// progress message while it runs.
		PostCommentRequest request = new PostCommentRequest(mNewsId,
				BloodApp.getInstance().getCCUser().Username, mReplyID,
				strContent, new PostCommentCallback(this));
		getScheduler().sendBlockOperation(getActivity(), request,
				getString(R.string.pull_to_refresh_refreshing_label));
	}

	protected void refreshListView(boolean loadingMore, OperationResult result) {
		List list = null;

		InfoContentResult contentResult = (InfoContentResult) result.getData();

		list = contentResult.result.replys;

		if (list == null) {
			list = new ArrayList();
		}

		try {
			if (noHeader) {
				mAdapter.addHeader(getHeaderView(contentResult.result.topic));
				noHeader = false;
			}

			// The no-more footer is added when a page returns between 1 and 19 replies; an empty
			// page adds no footer.
			if (list.size() > 0 && list.size() < getBatchSize() && !mHasFooter) {
				mAdapter.addFooter(getFooterView());
				mHasFooter = true;
			}

			// On the first page with no replies, one placeholder item flagged isSofa is inserted,
			// so the list holds one row and the status below becomes idle rather than empty.
			if (mStartNum < getBatchSize() && list.size() == 0) {
				ReplyItem replyItem = new ReplyItem();
				replyItem.isSofa = true;

				list.add(replyItem);
			}

			// The reply holders get the news id and the state setter through static calls, so both
			// are set before the adapter binds any row.
			ReplyViewHolder.setTopicId(mNewsId);

			ReplyViewHolder.setCB(new ReplyStateSetter(this));

			preProcessData(list);

			if (!loadingMore) {
				mDataArray.clear();
				mAdapter.clearItems(); // 只清除items，不要移除header
			}

			mDataArray.addAll(list);

			postProcessData(mDataArray);

			mAdapter.addGroup(list, getListTitle(isLoadMoreEnabled()));

			mAdapter.notifyDataSetChanged();

			/**
			 * 如果没数据
			 */
			if (mDataArray.size() > 0) {
				setListStatus(ListState.STATE_IDLE);
			} else {
				setListStatus(ListState.STATE_EMPTY, R.string.no_content);
			}

			// 如果当加载更多（请求），但是返回的数量少过一页，请求Adapter隐藏Footer
			enableLoadMore(isLoadMoreEnabled()
					&& (list.size() >= getBatchSize()));

			// Load-more stays on only after a full page: 20 replies keep it on, 7 turn it off.
			if (isLoadMoreEnabled()) {
				if (list.size() < getBatchSize()) {
					enableLoadMore(false);
				} else {
					enableLoadMore(true);
				}
			}

			mAdapter.notifyDataSetChanged();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setNewsId(int newsId) {
		mNewsId = newsId;
	}
}
