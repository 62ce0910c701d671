package comm.cchong.PersonCenter.UserPage;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;

/**
 * The forum's discover tab: the topics of the users that the signed-in user follows.
 */
public class MyNoticeTimelineFragment extends BBSHomeTabFragment {

	@Override
	protected String getListQuery() {
		return "getNoticeTopicList&username=" + BloodApp.getInstance().getCCUser().Username;
	}

	@Override
	protected int getEmptyTextRes() {
		return R.string.bbs_discovery_no_concern;
	}
}
