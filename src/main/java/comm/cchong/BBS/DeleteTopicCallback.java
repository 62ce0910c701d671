/*
 * Shows a short toast reporting whether a delete-topic request started from BBSDetailFragment
 * succeeded.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class DeleteTopicCallback extends OperationCallback {
	
	final BBSDetailFragment fragment;
	
	DeleteTopicCallback(BBSDetailFragment bbsdetailfragment,Context c) {
		super(c);
		fragment=bbsdetailfragment;
	}
	@Override
	public void operationExecutedSuccess(Operation op, OperationResult res) {
		BlacklistResponse ownerBlog = (BlacklistResponse) res.getData();
		// The result data is read as a BlacklistResponse. Only the exact string "success" counts
		// as success, and a null or different status shows the failure message.
		if ("success".equals(ownerBlog.status)) {
			Toast.makeText(fragment.getActivity(), "删除帖子成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity(), "删除帖子失败", Toast.LENGTH_SHORT).show();
		}
	}
}
