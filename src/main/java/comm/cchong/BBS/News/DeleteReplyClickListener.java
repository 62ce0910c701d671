/*
 * Click handler for a reply's delete control: it keeps the holder, context and reply from bind
 * time and calls the holder's DeleteReply with that reply's comment_id.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;

class DeleteReplyClickListener implements View.OnClickListener {


    final ReplyViewHolder owner;
    final Context context;
    final ReplyItem item;

    DeleteReplyClickListener(final ReplyViewHolder replyViewHolder, Context context, ReplyItem replyItem) {

        owner = replyViewHolder;
        this.context = context;
        this.item = replyItem;
    }

    @Override
    public void onClick(View v) {
        owner.DeleteReply(context, item.comment_id);
    }
}
