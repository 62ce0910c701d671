/*
 * Click handler for a forum entry that passes its activity, BBSForumAcitivity, the key forum_id
 * with forumIndex plus one, and forum_name with a localized label to NV.o.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BBS.BBSForumAcitivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ForumClickListener implements OnClickListener {

	final MyTaskActivity activity;
	/**
	 * The id sent is one higher than this value, so index 0 gives forum_id 1.
	 */
	final int forumIndex;
	
	ForumClickListener(MyTaskActivity activity, int forumIndex) {
		this.activity = activity;
		this.forumIndex = forumIndex;
	}

	@Override
	public void onClick(View arg0) {
		NV.o(activity, BBSForumAcitivity.class, "forum_id",forumIndex+1,"forum_name",activity.getString(R.string.tab_bar_forum_forum));
	}
	
}
