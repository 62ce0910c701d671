/*
 * Click handler that asks BBSDetailFragment to flip a topic's excellent flag.
 */
package comm.cchong.BBS;

import android.view.View;

class ToggleExcellentTopicClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	final Topic topic;//topic
	ToggleExcellentTopicClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem){
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		// Only a value of 1 is sent as 0. A value of 0, or any other value such as 2, is sent as
		// 1.
		if(topic.isExcellent==1){
			fragment.changTopicExcellentState(topic.newsID, 0);
		}else{
			fragment.changTopicExcellentState(topic.newsID, 1);
		}
	}
}
