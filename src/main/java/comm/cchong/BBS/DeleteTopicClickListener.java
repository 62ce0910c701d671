/*
 * Click handler that passes the newsID of the Topic it was built with to
 * BBSDetailFragment.DeleteTopic.
 */
package comm.cchong.BBS;

import android.view.View;

class DeleteTopicClickListener implements View.OnClickListener//删除话题
{
	final BBSDetailFragment fragment;
	final Topic topic;// topic 

	DeleteTopicClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem) {
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		fragment.DeleteTopic(topic.newsID);
	}
}
