/*
 * Click handler for a reply's blacklist control: it captures the holder, context and reply when
 * bound, then passes the reply author's user_id to the holder's BlackUser method.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;

class BlackUserClickListener implements View.OnClickListener {


    final ReplyViewHolder owner;
    final Context context;
    final ReplyItem item;

    BlackUserClickListener(final ReplyViewHolder replyViewHolder, Context context, ReplyItem replyItem) {

        this.owner = replyViewHolder;
        this.context = context;
        this.item = replyItem;
    }

    @Override
    public void onClick(View v) {
        owner.BlackUser(context, item.user_id);
    }
}
