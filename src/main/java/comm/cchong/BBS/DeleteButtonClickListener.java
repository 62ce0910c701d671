/*
 * Keeps the reply's row holder and context so that a tap passes the reply's itemId to the holder's
 * DeleteReply.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

/**
 * Deletes the reply (admins).
 */
class DeleteButtonClickListener implements View.OnClickListener {
	final TopicReplyViewHolder holder;
	final Context context;
	final Reply reply;

	DeleteButtonClickListener(TopicReplyViewHolder holder, Context context, Reply reply) {
		this.holder = holder;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public void onClick(View v) {
		holder.DeleteReply(context, reply.itemId);
	}
}
