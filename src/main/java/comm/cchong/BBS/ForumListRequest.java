/*
 * Fetches the forum index's boards and parses the answer into a ForumListResult.
 */
package comm.cchong.BBS;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The boards of the forum index.
 */
class ForumListRequest extends BaseHttpRequest {

	ForumListRequest(OperationListener listener) {
		super(listener);
	}

	@Override
	public String buildUrlQuery() {
		// Chinese builds request the getForumList action, and every other language requests
		// getForumList_en.
		if (BloodApp.getInstance().isLanguageCN())
			return "http://www.health-forum.example/api/do_bbs.php?Action=getForumList";
		else
			return "http://www.health-forum.example/api/do_bbs.php?Action=getForumList_en";
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new ForumListResult();
	}
}
