/*
 * Binds one ReplyItem to a comment row. It shows the author's photo or a default image, the name,
 * relative time, emoji-rendered content and a floor label, plus the quoted comment when this one
 * answers another. It wires author, reply and, for admins, delete and blacklist clicks.
 * DeleteReply and BlackUser build admin GET URLs and send them as BBSTask operations through
 * OperationSender.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.user.model.CCUser;
import comm.cchong.Emoji.EmojiHelper;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.Request.BBSTask;

public class ReplyViewHolder extends G7ViewHolder<ReplyItem> {

    /**
     * Static, so one listener is shared by every row. Setting it again replaces it for all rows.
     */
    static ReplyStateListener mCB = null;
    /**
     * Static topic id shared across all rows; it is changed only through setTopicId.
     */
    private static int mTopicId = 0;

    @ViewBinding(id = R.id.gendor_topic_detail_user_portrait)
    private WebImageView mUserPortraitView;

    @ViewBinding(id = R.id.gendor_topic_detail_nickname_tv)
    private TextView mNicknameView;

    @ViewBinding(id = R.id.gendor_topic_detail_time_tv)
    private TextView mTimeView;

    @ViewBinding(id = R.id.gendor_topic_detail_sofa_view_tv)
    private TextView mSofaView;

    @ViewBinding(id = R.id.btn_del)
    private TextView btnDel;

    @ViewBinding(id = R.id.btn_black)
    private TextView btnBlack;

    @ViewBinding(id = R.id.gendor_topic_detail_content_tv)
    private TextView mContentView;

    @ViewBinding(id = R.id.topic_detail_comment_id)
    TextView mCommentOrder;

    @ViewBinding(id = R.id.gendor_topic_detail_reply_btn_iv)
    private View mReplyImageView;

    @ViewBinding(id = R.id.at_layout)
    private View mReplyLy;

    @ViewBinding(id = R.id.at_title)
    private TextView mReplyTitle;

    @ViewBinding(id = R.id.at_date)
    private TextView mReplyDate;

    @ViewBinding(id = R.id.at_content)
    private TextView mReplyContent;

    @ViewBinding(id = R.id.list_item)
    private LinearLayout mWholeView;

    public static void setCB(ReplyStateListener cb) {
        mCB = cb;
    }

    public static void setTopicId(int mTopicId) {
        ReplyViewHolder.mTopicId = mTopicId;
    }

    @Override
    public int getViewLayout(ReplyItem item) {
        return R.layout.cell_news_reply_detail;
    }

    /**
     * Does nothing unless the current user is an admin with a non-empty username. The username is
     * URI-encoded and sent along with reply_id; DeletePostCallback handles the reply.
     */
    final void DeleteReply(Context context, int replyId) {
        boolean isAdmin = BloodApp.getInstance().getCCUser().isAdmin;
        String userName = BloodApp.getInstance().getCCUser().Username;
        if (!TextUtils.isEmpty(userName) && isAdmin) {
            DeletePostCallback callback = new DeletePostCallback(this, context, context);

            String url = "";
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=deleteInfoReply";
            url += "&reply_id=" + replyId;
            url += "&username=" + Uri.encode(userName);

            BBSTask bbsTask = new BBSTask(url, callback);
            new OperationSender(context).sendOperation(bbsTask);
        }

    }

    /**
     * Same admin guard as DeleteReply. It sends user_id raw and the admin username URI-encoded,
     * and BlackUserCallback handles the reply.
     */
    final void BlackUser(Context context, String userId) {
        boolean isAdmin = BloodApp.getInstance().getCCUser().isAdmin;
        String userName = BloodApp.getInstance().getCCUser().Username;
        if (!TextUtils.isEmpty(userName) && isAdmin) {
            BlackUserCallback callback = new BlackUserCallback(this, context, context);

            String url = "";
            url += "http://www.bbs-api.example/api/do_bbs.php?Action=blackUser";
            url += "&user_id=" + userId;
            url += "&username=" + Uri.encode(userName);

            BBSTask bbsTask = new BBSTask(url, callback);
            new OperationSender(context).sendOperation(bbsTask);
        }

    }

    @Override
    protected void setData(final Context context, final ReplyItem item) {
        // Any exception is printed and stops binding. For example, a non-numeric atUseiID leaves
        // the reply and admin buttons with the listeners a recycled row last had.
        try {
            // A sofa item hides the whole comment layout and shows only the sofa view.
            if (item.isSofa == true) {
                mSofaView.setVisibility(View.VISIBLE);
                mWholeView.setVisibility(View.GONE);
            } else {
                mSofaView.setVisibility(View.GONE);
                mWholeView.setVisibility(View.VISIBLE);
                // An empty Photo falls back to a default image chosen from the user id.
                if (!TextUtils.isEmpty(item.Photo)) {
                    String strUserPhoto = CCUser.getUsablePhoto(item.Photo);
                    mUserPortraitView.setImageURL(strUserPhoto, context);
                } else {
                    mUserPortraitView.setImageResource((CCUser.getDefaultUserPhoto(item.user_id)));
                }
                mNicknameView.setText(BBSUtils.getDisplayName(item.user_id, item.Nickname));
                mTimeView.setText(BBSUtils.getDistTime(context, item.comment_date));
                mContentView.setText(EmojiHelper.getInstace(context).getExpressionString(context, item.itemContent));
                mUserPortraitView.setOnClickListener(new UserPageClickListener(this, context, item));
                mNicknameView.setOnClickListener(new ViewUserClickListener(this, context, item));
                // Floors 1 to 3 get their own labels. Any other order is the number followed by
                // the generic suffix; for example, 7 becomes "7" plus bbs_reply_level.
                if (item.comment_order == 1) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_1));
                } else if (item.comment_order == 2) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_2));
                } else if (item.comment_order == 3) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_3));
                } else {
                    mCommentOrder.setText(item.comment_order + context.getString(R.string.bbs_reply_level));
                }
                // The quoted block shows only when at_id parses to a positive number. "0" or an
                // empty value hides it.
                if (!TextUtils.isEmpty(item.atUseiID) && Integer.parseInt(item.atUseiID) > 0) {
                    mReplyLy.setVisibility(View.VISIBLE);
                    mReplyTitle.setText(BBSUtils.getDisplayName(item.atUserName, item.atNickName));
                    mReplyContent.setText(EmojiHelper.getInstace(context).getExpressionString(context, item.atUserContent));
                    mReplyDate.setText(BBSUtils.getDistTime(context, item.atDate));
                } else {
                    mReplyLy.setVisibility(View.GONE);
                }
                mReplyImageView.setOnClickListener(new ReplyStateClickListener(this, item));
                // Delete and blacklist buttons are made visible and wired only for admins; this
                // branch never hides them.
                if (BloodApp.getInstance().getCCUser().isAdmin) {
                    btnDel.setVisibility(View.VISIBLE);
                    btnBlack.setVisibility(View.VISIBLE);
                    btnDel.setOnClickListener(new DeleteReplyClickListener(this, context, item));
                    btnBlack.setOnClickListener(new BlackUserClickListener(this, context, item));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
