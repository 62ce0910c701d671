package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

/**
 * Opens the page of the reply's author.
 */
class NicknameClickListener implements View.OnClickListener {
	final TopicReplyViewHolder holder;
	final Context context;
	final Reply reply;

	NicknameClickListener(TopicReplyViewHolder holder, Context context, Reply reply) {
		this.holder = holder;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public void onClick(View v) {
		NV.o(context, UserPageDetailActivity.class, "username", reply.userName);
	}
}
