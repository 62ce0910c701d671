/*
 * Click handler that asks BBSDetailFragment to flip a topic's pinned-to-top flag.
 */
package comm.cchong.BBS;

import android.view.View;

class ToggleTopTopicClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	final Topic topic;//topic
	ToggleTopTopicClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem){
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		// When isTop is 1 the request sends 0. For 0 or any other value, for example 3, it sends
		// 1.
		if(topic.isTop==1){
			fragment.changTopicTopState(topic.newsID, 0);
		}else{
			fragment.changTopicTopState(topic.newsID, 1);
		}
	}
}
