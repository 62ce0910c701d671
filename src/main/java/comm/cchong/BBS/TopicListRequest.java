/*
 * Fetches one page of 20 topics for any list action and parses it into a TopicListResponse.
 */
package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * One page of topics; the query names the Action and its list, e.g. "getTopicList&class_id=3".
 */
public class TopicListRequest extends BaseHttpRequest {

	private final String mQuery;
	private final int mPageNum;

	public TopicListRequest(String query, int start, OperationListener listener) {
		super(listener);
		mQuery = query;
		// Turns the start offset into a 1-based page of 20, e.g. start 45 gives 45 / 20 + 1 = 3.
		mPageNum = start / 20 + 1;
	}

	@Override
	public String buildUrlQuery() {
		// The page size is fixed at 20 to match the division in the constructor.
		return "http://www.health-forum.example/api/do_bbs.php?Action=" + mQuery + "&pages=" + mPageNum + "&nums=20";
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new TopicListResponse();
	}
}
