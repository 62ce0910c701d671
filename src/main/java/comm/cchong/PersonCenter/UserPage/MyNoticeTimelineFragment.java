package comm.cchong.PersonCenter.UserPage;

import android.net.Uri;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;

/**
 * The forum's discover tab: the topics of the users that the signed-in user follows.
 */
public class MyNoticeTimelineFragment extends BBSHomeTabFragment {

	@Override
	protected String getListQuery() {
		return "getNoticeTopicList&username=" + Uri.encode(BloodApp.getInstance().getCCUser().Username);
	}

	@Override
	protected int getEmptyTextRes() {
		return R.string.bbs_discovery_no_concern;
	}
}
