package comm.cchong.BBS;

import android.text.TextUtils;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseJsonTask;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.io.File;
import java.util.List;

/**
 * Posts a new topic in a board (topicId 0) or a reply to a topic, answering the reply atId when
 * above 0. The photos are named by their files' names, under which they are uploaded next.
 */
class BBSPostRequest extends BaseJsonTask {

	private final String[] mData;

	BBSPostRequest(int forumId, int topicId, int atId, String userId, String title, String content,
			List<String> photoPaths, OperationListener listener) {
		super(listener);
		String images = "";
		for (String path : photoPaths) {
			images += (images.length() == 0 ? "" : "|") + new File(path).getName();
		}
		mData = new String[] {"class_id", "" + forumId, "topic_id", "" + topicId, "at_id", "" + atId,
				"user_id", userId, "title", title, "content", content,
				"picture", TextUtils.isEmpty(images) ? "" : images.split("\\|")[0], "images_full", images};
	}

	@Override
	public String buildUrlQuery() {
		return "http://www.health-forum.example/api/do_bbs.php?Action=" + ("0".equals(mData[3]) ? "postTopic" : "postReply");
	}

	@Override
	protected String[] getPostData() {
		return mData;
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new BBSPostResponse();
	}
}
