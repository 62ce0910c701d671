package comm.cchong.BBS;

import android.content.Context;

/**
 * Opens the page of the reply's author, as a tap on the portrait does.
 */
class NicknameClickListener extends UserPortraitClickListener {

	NicknameClickListener(TopicReplyViewHolder holder, Context context, Reply reply) {
		super(holder, context, reply);
	}
}
