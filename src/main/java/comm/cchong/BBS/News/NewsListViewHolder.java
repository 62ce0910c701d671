/*
 * Binds one NewsInfo to a news list row: the image, title, relative time, comment count and view
 * count. It also shows a "new" badge, hides the time on pinned items, and sets a click listener
 * that opens the detail screen.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

public class NewsListViewHolder extends G7ViewHolder<NewsInfo>
{
    @ViewBinding(id = R.id.cell_news_list)
    private View mItem;

    @ViewBinding(id = R.id.cell_newslist_webimageview_image)
    private WebImageView mImg;

    @ViewBinding(id = R.id.cell_newslist_textview_title)
    private TextView mTitleView;

    @ViewBinding(id = R.id.cell_newslist_textview_time)
    private TextView mTimeView;

    @ViewBinding(id = R.id.gendor_bbs_content_reply_tv)
    private TextView mReplyNumView;

    @ViewBinding(id = R.id.gendor_bbs_content_bravo_tv)
    private TextView mBravoNumView;

    @ViewBinding(id = R.id.cell_newslist_imageview_new)
    private ImageView mNewImg;

    @Override
    public int getViewLayout(NewsInfo item)
    {
        // Every item uses the same row layout, whatever its data.
        return R.layout.cell_news_list;
    }

    @Override
    protected void setData(final Context context, final NewsInfo Data)
    {
        // Any exception, such as a null field hitting a view, is only printed. Views after the
        // failing line keep what the recycled row last showed.
        try
        {
            mImg.setImageURL(Data.info_titleimg, context);
            mTitleView.setText(Data.info_title);
            String date = BBSUtils.getDistTime(context, Data.info_date);
            mTimeView.setText(date);
            mReplyNumView.setText(Data.info_comment_number);
            // The second counter shows the page-view count, not the support number.
            mBravoNumView.setText(Data.info_pageview);
            if (BBSUtils.isNewsNew(Data.info_date))
            {
                // Set both ways on every bind, because rows are recycled and would otherwise keep
                // the previous item's badge.
                mNewImg.setVisibility(View.VISIBLE);
            }
            else
            {
                mNewImg.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind so the click always opens the item now
            // shown, not the one the recycled row first held.
            mItem.setOnClickListener(new NewsItemClickListener(this, context, Data));
            if (Data.info_top == 1)
            {
                // INVISIBLE rather than GONE keeps the time's space, so pinned rows keep the same
                // layout as other rows.
                mTimeView.setVisibility(View.INVISIBLE);
            }
            else
            {
                mTimeView.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
