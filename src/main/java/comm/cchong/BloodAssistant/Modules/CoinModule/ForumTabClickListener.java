/*
 * Click handler for a forum tab that passes its activity, BBSForumAcitivity, forum_id as
 * forumIndex plus one, and forum_name with a localized label to NV.o.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BBS.BBSForumAcitivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ForumTabClickListener implements OnClickListener {

	final MyTaskActivity activity;
	/**
	 * Sent one higher, so index 2 becomes forum_id 3.
	 */
	final int forumIndex;
	
	ForumTabClickListener(MyTaskActivity activity, int forumIndex) {
		this.activity = activity;
		this.forumIndex = forumIndex;
	}

	@Override
	public void onClick(View arg0) {
		NV.o(activity, BBSForumAcitivity.class, "forum_id", forumIndex + 1,
				"forum_name", activity.getString(R.string.tab_bar_forum_forum));
	}
	
}
