/*
 * Click handler for a news list row that opens NewsDetailActivity for that row's item. It passes
 * the id as an int under the extra key z0.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class NewsItemClickListener implements View.OnClickListener {

    final NewsListViewHolder holder;
    final Context context;
    final NewsInfo info;

    NewsItemClickListener(NewsListViewHolder viewHolder, Context context, NewsInfo Data) {
        holder = viewHolder;
        this.context = context;
        info = Data;
    }

    @Override
    public void onClick(View v) {
        // info_id is a string in the JSON model, so it is parsed here. A null or non-numeric id
        // throws NumberFormatException from the click.
        NV.o(context, NewsDetailActivity.class, "z0",
                Integer.parseInt(info.info_id));
    }

}
