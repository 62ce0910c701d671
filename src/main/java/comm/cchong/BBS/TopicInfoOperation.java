/*
 * Fetches a topic's details and one page of its replies, and parses them into a
 * TopicDetailResponse.
 */
package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * A topic with one page of its replies, from the start'th reply on.
 */
class TopicInfoOperation extends BaseHttpRequest {

	private final int mTopicId;
	private final int mReviewId;
	private final int mStart;
	private final int mCount;

	TopicInfoOperation(int topicId, int reviewId, int start, int count, OperationListener listener) {
		super(listener);
		mTopicId = topicId;
		mReviewId = reviewId;
		mStart = start;
		mCount = count;
	}

	@Override
	public String buildUrlQuery() {
		// The start offset is turned into a 1-based page; e.g. start 40 with count 20 gives
		// pages=3. count must not be 0, because the division would throw ArithmeticException.
		return "http://www.health-forum.example/api/do_bbs.php?Action=getTopicDetail&topic_id=" + mTopicId
				+ "&review_id=" + mReviewId + "&pages=" + (mStart / mCount + 1) + "&nums=" + mCount;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new TopicDetailResponse();
	}
}
