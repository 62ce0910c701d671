/*
 * Click handler that passes the userID of the Topic it was built with to
 * BBSDetailFragment.BlackUser.
 */
package comm.cchong.BBS;

import android.view.View;

class BlockUserClickListener implements View.OnClickListener{

	 final BBSDetailFragment fragment;
	 final Topic topic;//topic

	BlockUserClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem) {
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		fragment.BlackUser(topic.userID);
	}
}
