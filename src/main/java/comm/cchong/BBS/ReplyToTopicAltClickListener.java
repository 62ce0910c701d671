/*
 * Click handler that passes a topic's id, title and a reply prefix to NV.o along with
 * BBSStartPostActivity.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ReplyToTopicAltClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	final Topic topic;

	ReplyToTopicAltClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem) {
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		// The id is boxed as an Integer under "topic_id", and the title goes under "hx3". "d5"
		// gets the bbs_reply_dot string followed by BBSUtils.getDisplayName of the author's id and
		// nickname.
		NV.o(fragment.getActivity(), BBSStartPostActivity.class, "topic_id", Integer.valueOf(topic.newsID), "hx3",topic.title, "d5", fragment.getString(R.string.bbs_reply_dot) + BBSUtils.getDisplayName(topic.userID,
			topic.nickName));
	}
}
