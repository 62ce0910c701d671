/*
 * Fills one forum row with the name and icon every time. A real forum then gets topic counts and
 * an emoji-rendered latest title, while class id 0 gets only the plain latest title. The parsed id
 * also goes to the row's ForumItemClickListener, which picks where a tap leads.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.Emoji.EmojiHelper;

public class ForumItemHolder extends G7ViewHolder<ForumInfo> {
    @ViewBinding(id = R.id.forum_img)
    private WebImageView mImg;
    @ViewBinding(id = R.id.lastest_topic_title)
    private TextView mLastestTopicTitle;
    @ViewBinding(id = R.id.forum_name)
    private TextView mName;
    @ViewBinding(id = R.id.forum_topic_num)
    private TextView mTopicNum;
    @ViewBinding(id = R.id.forum_topic_str)
    private TextView mTopicStr;
    @ViewBinding(id = R.id.total_topic_num)
    private TextView mTotalTopicNum;
    @ViewBinding(id = R.id.item)
    private View mView;

    @Override
    public int getViewLayout(ForumInfo forumInfo) {
        return R.layout.cell_forum_list_item;
    }

    @Override
    protected void setData(Context context, ForumInfo item) {
        try {
            // Parsing comes first, so a non-numeric class_id throws before any view changes and
            // the row gets no click listener.
            int classId = Integer.parseInt(item.class_id);
            this.mName.setText(item.name);
            this.mImg.setImageURL(item.img, context);
            // class id 0 is the news entry, which shows no topic counts
            if (classId == 0) {
                this.mTopicNum.setVisibility(View.GONE);
                this.mTopicStr.setVisibility(View.GONE);
                this.mTotalTopicNum.setVisibility(View.GONE);
                this.mLastestTopicTitle.setText(item.lastest_topic_title);
            } else {
                // Both branches set all three count views, so nothing depends on what an earlier
                // item left in them.
                this.mTopicNum.setVisibility(View.VISIBLE);
                this.mTopicStr.setVisibility(View.VISIBLE);
                this.mTotalTopicNum.setVisibility(View.VISIBLE);
                this.mTopicNum.setText(item.today_total);
                this.mTotalTopicNum.setText(item.topic_num);
                this.mLastestTopicTitle.setText(EmojiHelper.getInstace(context).getExpressionString(context, item.lastest_topic_title));
            }
            this.mView.setOnClickListener(new ForumItemClickListener(this, classId, context, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
