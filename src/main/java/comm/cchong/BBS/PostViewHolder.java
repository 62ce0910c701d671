/*
 * Fills one topic row in the forum list. Every row shows an emoji-rendered title and opens the
 * topic on tap; it also shows a picture badge when the picture is an image file name and a top
 * separator when hasSeperator is 1. Pinned topics (isTop 1) stop there with only the pinned badge.
 * Other rows also show the bottom bar with author, time and reply count, plus an excellent badge
 * when isExcellent is 1.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.Emoji.EmojiHelper;

public class PostViewHolder extends G7ViewHolder<Topic> {
    @ViewBinding(id = R.id.gendor_bbs_content_user_module_rl)
    private View mBottomLyout;
    @ViewBinding(id = R.id.gendor_bbs_content_module_ll)
    private RelativeLayout mContentModuleView;
    @ViewBinding(id = R.id.topic_image)
    private WebImageView mImage;
    @ViewBinding(id = R.id.gendor_bbs_content_nickname_tv)
    private TextView mNicknameView;
    @ViewBinding(id = R.id.gendor_bbs_content_reply_tv)
    private TextView mReplyNumView;
    @ViewBinding(id = R.id.gendor_bbs_content_time_tv)
    private TextView mTimeView;
    @ViewBinding(id = R.id.gendor_bbs_content_title_tv)
    private TextView mTitleView;
    @ViewBinding(id = R.id.bbs_content_title_excellent)
    private View mViewExcellent;
    @ViewBinding(id = R.id.bbs_content_title_pic)
    private View mViewPic;
    @ViewBinding(id = R.id.bbs_content_title_top)
    private View mViewTop;
    @ViewBinding(id = R.id.top_seperate)
    private View mViewTopSeperate;
    @ViewBinding(id = R.id.gendor_bbs_content_whole_ll)
    private LinearLayout mWholeView;

    @Override
    public int getViewLayout(Topic topic) {
        return R.layout.cell_bbs_content;
    }

    @Override
    protected void setData(Context context, Topic topic) {
        try {
            // Every badge gets its visibility set on each path, so nothing carries over from an
            // item shown earlier in these views.
            this.mWholeView.setVisibility(View.VISIBLE);
            this.mTitleView.setText(EmojiHelper.getInstace(context).getExpressionString(context, topic.title));
            this.mWholeView.setOnClickListener(new PostClickListener(this, context, topic));
            if (BBSUtils.isStringImageFileName(topic.picture)) {
                this.mViewPic.setVisibility(View.VISIBLE);
            } else {
                this.mViewPic.setVisibility(View.GONE);
            }
            if (topic.hasSeperator == 1) {
                this.mViewTopSeperate.setVisibility(View.VISIBLE);
            } else {
                this.mViewTopSeperate.setVisibility(View.GONE);
            }
            if (topic.isTop == 1) {
                this.mViewTop.setVisibility(View.VISIBLE);
                // A pinned topic hides the picture badge even if it was just shown above.
                this.mViewPic.setVisibility(View.GONE);
                this.mBottomLyout.setVisibility(View.GONE);
                this.mViewExcellent.setVisibility(View.GONE);
                // Returning here leaves nickname, time and reply count unset for pinned topics,
                // since the bottom bar holding them is hidden.
                return;
            }
            this.mBottomLyout.setVisibility(View.VISIBLE);
            this.mViewTop.setVisibility(View.GONE);
            if (topic.isExcellent == 1) {
                this.mViewExcellent.setVisibility(View.VISIBLE);
            } else {
                this.mViewExcellent.setVisibility(View.GONE);
            }
            // BBSUtils builds the shown name from the user id and nickname, and getDistTime builds
            // the time text from lastDate.
            this.mNicknameView.setText(BBSUtils.getDisplayName(topic.userID, topic.nickName));
            this.mTimeView.setText(BBSUtils.getDistTime(context, topic.lastDate));
            // Concatenating with an empty string turns the count into text.
            this.mReplyNumView.setText("" + topic.commentNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
