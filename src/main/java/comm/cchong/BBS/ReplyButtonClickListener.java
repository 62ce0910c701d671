/*
 * Opens BBSStartPostActivity in reply mode for the topic shown and answers the tapped reply.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

/**
 * Starts a reply to the topic shown, answering this reply ("hx2").
 */
class ReplyButtonClickListener implements View.OnClickListener {
	final TopicReplyViewHolder holder;
	final Context context;
	final Reply reply;

	ReplyButtonClickListener(TopicReplyViewHolder holder, Context context, Reply reply) {
		this.holder = holder;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public void onClick(View v) {
		// The topic id comes from the static field on TopicReplyViewHolder. "d5" becomes the
		// content hint: the reply prefix string plus the nickname, or the user id when there is no
		// nickname.
		NV.o(context, BBSStartPostActivity.class, "topic_id", Integer.valueOf(TopicReplyViewHolder.mTopicId),
				"hx2", Integer.valueOf(reply.itemId),
				"d5", context.getString(R.string.bbs_reply_dot) + BBSUtils.getDisplayName(reply.userName, reply.nickname));
	}
}
