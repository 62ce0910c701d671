/*
 * Click handler that sends the author of the Topic it was built with to UserPageDetailActivity
 * through NV.o.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class OpenUserPageClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	final Topic topic;//topic
	OpenUserPageClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem){
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		// The key is "username", but the value passed is topic.userID. Both OpenUserPage listeners
		// use this same pairing.
		NV.o(fragment.getActivity(), UserPageDetailActivity.class, "username", topic.userID);
	}
}
