/*
 * Binds one NewsInfo to a video list cell: image, title, relative time, page view count, a "new"
 * badge, and a click handler. It also sends the view report that the click handler asks for. That
 * report is sent through a new OperationSender with a callback that does nothing with the result.
 */
package comm.cchong.BBS.Video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BBS.News.NewsInfo;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

public class VideoViewHolder extends G7ViewHolder<NewsInfo> {

    @ViewBinding(id = R.id.cell_news_list)
    private View mItem;

    @ViewBinding(id = R.id.cell_newslist_webimageview_image)
    private WebImageView mImg;

    @ViewBinding(id = R.id.cell_newslist_textview_title)
    private TextView mTitleView;

    @ViewBinding(id = R.id.cell_newslist_textview_abstract)
    private TextView mTextAbstract;

    @ViewBinding(id = R.id.cell_newslist_imageview_new)
    private ImageView mNewImg;

    @ViewBinding(id = R.id.cell_newslist_textview_time)
    private TextView mTimeView;

    @ViewBinding(id = R.id.gendor_bbs_content_bravo_tv)
    private TextView mBravoNumView;

    @Override
    public int getViewLayout(NewsInfo o) {
        // Every item uses the same cell layout, whatever the data.
        return R.layout.cell_video_list;
    }

    @Override
    protected void setData(Context c, NewsInfo t) {

        // Any exception while binding is caught and printed. The cell then keeps whatever it
        // showed before, and later steps in the block such as the click listener are skipped.
        try {

            mImg.setImageURL(t.info_titleimg, c);
            mTitleView.setText(t.info_title);

            String strTime = BBSUtils.getDistTime(c, t.info_date);
            mTimeView.setText(strTime);
            // info_pageview is passed as text, so it shows the server's value as it is.
            mBravoNumView.setText(t.info_pageview);

            // BBSUtils decides from info_date whether the badge is shown. It is hidden with GONE,
            // so it takes up no space.
            if (BBSUtils.isNewsNew(t.info_date)) {

                mNewImg.setVisibility(View.VISIBLE);
            } else {

                mNewImg.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so a reused cell opens the item it currently
            // shows.
            mItem.setOnClickListener(new VideoItemClickListener(this,c, t));

            // Pinned items, where info_top is 1, hide the time with INVISIBLE, which keeps its
            // space so the layout does not shift.
            if (t.info_top == 1) {

                mTimeView.setVisibility(View.INVISIBLE);
            } else {

                mTimeView.setVisibility(View.VISIBLE);
            }
        } catch (Exception E) {


            E.printStackTrace();
        }
    }

    /**
     * Each call makes its own callback, operation and sender. Nothing is stored on the holder, so
     * repeated clicks send repeated reports.
     */
    final void OpenVideoView(Context context, String id) {

        VideoViewCallback callback = new VideoViewCallback(this, context);
        AddVideoViewOperation op = new AddVideoViewOperation(id, callback);
        new OperationSender(context).sendOperation(op);
    }
}
