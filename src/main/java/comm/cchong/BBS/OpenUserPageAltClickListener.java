/*
 * Click handler that hands the author of the Topic it was built with to UserPageDetailActivity
 * through NV.o, and is the same as OpenUserPageClickListener.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class OpenUserPageAltClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	final Topic topic;
	OpenUserPageAltClickListener(BBSDetailFragment bbsdetailfragment,Topic topicItem){
		fragment = bbsdetailfragment;
		topic = topicItem;
	}
	@Override
	public void onClick(View view) {
		// The topic's userID value is passed under the key "username", so the receiving side must
		// read that key.
		NV.o(fragment.getActivity(), UserPageDetailActivity.class, "username", topic.userID);
	}
}
