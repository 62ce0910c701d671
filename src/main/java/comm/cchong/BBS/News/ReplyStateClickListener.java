/*
 * Click handler that reports a reply's state through ReplyViewHolder's static mCB, sending the
 * reply's comment_id and the text currently shown in the owner's mCommentOrder view.
 */
package comm.cchong.BBS.News;

import android.view.View;

class ReplyStateClickListener implements View.OnClickListener {


    final ReplyViewHolder owner;
    final ReplyItem item;

    ReplyStateClickListener(ReplyViewHolder replyViewHolder, ReplyItem replyItem) {
        owner = replyViewHolder;
        this.item = replyItem;
    }

    @Override
    public void onClick(View v) {
        // mCB is static and shared by every holder, so a click while it is unset does nothing.
        if (ReplyViewHolder.mCB != null) {
            ReplyViewHolder.mCB.syncReplyState(item.comment_id, owner.mCommentOrder.getText().toString());
        }
    }
}
