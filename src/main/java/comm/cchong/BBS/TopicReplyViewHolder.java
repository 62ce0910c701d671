/*
 * Binds one forum reply row: either a placeholder sofa message or the full reply. A full reply
 * shows the portrait, name, time, emoji-rendered text, floor label, up to three images, a quoted
 * earlier reply and, for admins, delete and block buttons. Click listeners created for each row
 * carry this holder, the context and the reply to the actions they start. DeleteReply and
 * BlackUser send admin requests through a new OperationSender, and the static mTopicId is shared
 * by every instance.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.user.model.CCUser;
import comm.cchong.Emoji.EmojiHelper;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.Web.UrlOperation;

public class TopicReplyViewHolder extends G7ViewHolder<Reply> {

    /**
     * Static, so one topic id set through setTopicId applies to all reply rows at once.
     */
    static int mTopicId = 0;
    @ViewBinding(id = R.id.topic_detail_comment_id)
    private TextView mCommentOrder;
    @ViewBinding(id = R.id.gendor_topic_detail_image_wiv)
    private WebImageView mImageView;
    @ViewBinding(id = R.id.gendor_topic_detail_image_wiv2)
    private WebImageView mImageView2;
    @ViewBinding(id = R.id.gendor_topic_detail_image_wiv3)
    private WebImageView mImageView3;
    @ViewBinding(id = R.id.gendor_topic_detail_nickname_tv)
    private TextView mNicknameView;
    @ViewBinding(id = R.id.gendor_topic_detail_reply_btn_iv)
    private View mReplyImageView;
    @ViewBinding(id = R.id.at_title)
    private TextView mReplyTitle;
    @ViewBinding(id = R.id.at_content)
    private TextView mReplyContent;
    @ViewBinding(id = R.id.at_date)
    private TextView mReplyDate;
    @ViewBinding(id = R.id.at_layout)
    private View mReplyLy;
    @ViewBinding(id = R.id.gendor_topic_detail_content_tv)
    private TextView mContentView;
    @ViewBinding(id = R.id.gendor_topic_detail_user_portrait)
    private WebImageView mUserPortraitView;
    @ViewBinding(id = R.id.gendor_topic_detail_time_tv)
    private TextView mTimeView;
    @ViewBinding(id = R.id.gendor_topic_detail_sofa_view_tv)
    private TextView mSofaView;
    @ViewBinding(id = R.id.btn_del)
    private TextView btnDel;
    @ViewBinding(id = R.id.btn_black)
    private TextView btnBlack;
    @ViewBinding(id = R.id.list_item)
    private LinearLayout mWholeView;

    /**
     * Does nothing unless the current user has a non-empty user name and the admin flag. Otherwise
     * it builds a delete-reply request with the reply id and the URL-encoded admin user name, and
     * DeleteReplyCallback handles the response.
     */
    final void DeleteReply(final Context context, final int reply_id) {
        boolean isAdmin = BloodApp.getInstance().getCCUser().isAdmin;
        String strUserName = BloodApp.getInstance().getCCUser().Username;

        if (!TextUtils.isEmpty(strUserName) && isAdmin) {
            DeleteReplyCallback listener = new DeleteReplyCallback(this, context, context);

            String strURL = "http://www.health-forum.example/api/do_bbs.php?Action=deleteReply&reply_id=" + reply_id;
            strURL += "&username=" + Uri.encode(strUserName);

            UrlOperation operation = new UrlOperation(strURL, listener);

            new OperationSender(context).sendOperation(operation);
        }
    }

    /**
     * Same guard as DeleteReply; the request carries the target user id as given, unencoded, plus
     * the encoded admin user name, and BlockUserCallback handles the response.
     */
    final void BlackUser(final Context context, final String user_id) {
        boolean isAdmin = BloodApp.getInstance().getCCUser().isAdmin;
        String strUserName = BloodApp.getInstance().getCCUser().Username;

        if (!TextUtils.isEmpty(strUserName) && isAdmin) {
            BlockUserCallback listener = new BlockUserCallback(this, context, context);

            String strURL = "http://www.health-forum.example/api/do_bbs.php?Action=blackUser&user_id=" + user_id;
            strURL += "&username=" + Uri.encode(strUserName);

            UrlOperation operation = new UrlOperation(strURL, listener);

            new OperationSender(context).sendOperation(operation);
        }
    }

    @Override
    public int getViewLayout(Reply group) {
        return R.layout.cell_bbs_topic_detail_reply;
    }

    @Override
    protected void setData(final Context context, final Reply itemObj) {
        try {
            Reply data = itemObj;

            // A sofa item hides the whole reply layout and shows only the sofa text view.
            if (data.isSofa) {
                mSofaView.setVisibility(View.VISIBLE);
                mWholeView.setVisibility(View.GONE);
            } else {
                mSofaView.setVisibility(View.GONE);
                mWholeView.setVisibility(View.VISIBLE);

                // Uses the reply's portrait when present, otherwise a default photo chosen from
                // the user name.
                if (!TextUtils.isEmpty(data.itemPortrait)) {
                    mUserPortraitView.setImageURL(CCUser.getUsablePhoto(data.itemPortrait), context);
                } else {
                    mUserPortraitView.setImageResource(CCUser.getDefaultUserPhoto(data.userName));
                }

                mNicknameView.setText(BBSUtils.getDisplayName(data.userName, data.nickname));

                mUserPortraitView.setOnClickListener(new UserPortraitClickListener(this, context, itemObj));

                mNicknameView.setOnClickListener(new NicknameClickListener(this, context, itemObj));

                mTimeView.setText(BBSUtils.getDistTime(context, data.createTime));

                mContentView.setText(EmojiHelper.getInstace(context).getExpressionString(context, data.itemContent));

                // Floors 1 to 3 use their own label strings; any other number is prefixed to the
                // generic floor suffix, e.g. 4 followed by that suffix.
                if (data.itemOrder == 1) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_1));
                } else if (data.itemOrder == 2) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_2));
                } else if (data.itemOrder == 3) {
                    mCommentOrder.setText(context.getString(R.string.bbs_reply_level_3));
                } else {
                    mCommentOrder.setText(data.itemOrder + context.getString(R.string.bbs_reply_level));
                }

                // The first image comes from the picture field and shows only if BBSUtils accepts
                // it as an image file name; otherwise the view is hidden.
                if (BBSUtils.isStringImageFileName(data.picture)) {
                    setWebImageView(context, mImageView, data.picture);
                } else {
                    mImageView.setVisibility(View.GONE);
                }

                mReplyImageView.setOnClickListener (new ReplyButtonClickListener(this, context, itemObj));

                // The quoted block shows only when the at-user id parses to a positive integer. A
                // non-numeric value throws NumberFormatException into the catch, skipping the
                // image and admin steps below.
                if (Integer.parseInt(data.atUseiID) > 0) {
                    mReplyLy.setVisibility(View.VISIBLE);
                    mReplyTitle.setText(BBSUtils.getDisplayName(data.atUserName, data.atNickName));
                    mReplyContent.setText(EmojiHelper.getInstace(context).getExpressionString(context, data.atUserContent));
                    mReplyDate.setText(BBSUtils.getDistTime(context, data.atDate));
                } else {
                    mReplyLy.setVisibility(View.GONE);
                }

                // images_full is split on the pipe character, and only elements 1 and 2 go to the
                // second and third image views. For example, "x.jpg|y.jpg|z.png" shows y.jpg and
                // z.png, while a single element hides both.
                if (!TextUtils.isEmpty(data.images_full)) {
                    String[] arr = data.images_full.split("\\|");
                    String str1 = "";
                    String str2 = "";

                    if (arr.length > 1) {
                        str1 = arr[1];
                    }
                    if (arr.length > 2) {
                        str2 = arr[2];
                    }

                    if (BBSUtils.isStringImageFileName(str1)) {
                        setWebImageView(context, mImageView2, str1);
                    } else {
                        mImageView2.setVisibility(View.GONE);
                    }

                    if (BBSUtils.isStringImageFileName(str2)) {
                        setWebImageView(context, mImageView3, str2);
                    } else {
                        mImageView3.setVisibility(View.GONE);
                    }
                } else {
                    mImageView2.setVisibility(View.GONE);
                    mImageView3.setVisibility(View.GONE);
                }

                // Admin buttons are only made visible here; for non-admins this code leaves their
                // visibility as the layout set it.
                if (BloodApp.getInstance().getCCUser().isAdmin) {
                    btnDel.setVisibility(View.VISIBLE);
                    btnBlack.setVisibility(View.VISIBLE);

                    btnDel.setOnClickListener(new DeleteButtonClickListener(this, context, itemObj));

                    btnBlack.setOnClickListener(new BlackButtonClickListener(this, context, itemObj));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setTopicId(int topicId) {
        mTopicId = topicId;
    }

    /**
     * Sizes the image to the full screen width with wrap-content height and caps the height at
     * five widths (1080 pixels wide allows at most 5400). It sets a default drawable and loads the
     * image from the upload path plus the given name. A tap goes to an ImageClickListener holding
     * that name.
     */
    private void setWebImageView(final Context context, final WebImageView imageView, final String name) {
        imageView.setVisibility(View.VISIBLE);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//获取屏幕分辨率宽度

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(layoutParams);

        imageView.setMaxWidth(width);
        imageView.setMaxHeight(width * 5);

        imageView.setDefaultResourceId(R.drawable.wear_default_img);

        imageView.setImageURL("http://www.health-forum.example/api/upload/" + name, context);

        imageView.setOnClickListener(new ImageClickListener(this, context, name));
    }

}
