/*
 * Click handler for a video list cell. It first asks the holder to report a view for the item's
 * info_id. It then calls NV.o with CommonWebViewActivity40 and key/value pairs, one of which
 * carries the item's info_source.
 */
package comm.cchong.BBS.Video;

import android.content.Context;
import android.view.View;

import comm.cchong.BBS.News.NewsInfo;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class VideoItemClickListener implements View.OnClickListener {


    final VideoViewHolder viewHolder;
    final Context context;
    final NewsInfo item;

    VideoItemClickListener(final VideoViewHolder viewHolder, Context context, NewsInfo newsInfo) {

        this.viewHolder = viewHolder;
        this.context = context;
        this.item = newsInfo;
    }

    @Override
    public void onClick(View v) {

        // The view report is sent before the NV.o call, so it goes out even if that next step
        // fails.
        viewHolder.OpenVideoView(context, item.info_id);

        NV.o(context, CommonWebViewActivity40.class, "z666", true, "z5", item.info_source, "z6", "");
    }

}
