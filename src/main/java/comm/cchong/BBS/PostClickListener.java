/*
 * Opens a topic from the list. A click hands NV.o the BBSDetailActivity class with the topic's
 * newsID under the "topic_id" key.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class PostClickListener implements View.OnClickListener {
    final Context context;
    final PostViewHolder holder;
    final Topic post;

    PostClickListener(PostViewHolder holder, Context context, Topic post) {
        this.holder = holder;
        this.context = context;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        NV.o(this.context, BBSDetailActivity.class, "topic_id", Integer.valueOf(this.post.newsID));
    }
}
