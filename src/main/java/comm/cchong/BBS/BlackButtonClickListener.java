/*
 * Keeps the reply's row holder and context so that a tap passes the reply's userName to the
 * holder's BlackUser.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

/**
 * Blocks the reply's author (admins).
 */
class BlackButtonClickListener implements View.OnClickListener {
	final TopicReplyViewHolder holder;
	final Context context;
	final Reply reply;

	BlackButtonClickListener(TopicReplyViewHolder holder, Context context, Reply reply) {
		this.holder = holder;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public void onClick(View v) {
		holder.BlackUser(context, reply.userName);
	}
}
