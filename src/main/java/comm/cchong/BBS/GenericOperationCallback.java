/*
 * Shows a generic success or failure toast for an operation run on behalf of BBSDetailFragment.
 * The choice depends on the status string in the returned data.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class GenericOperationCallback extends OperationCallback {

	final BBSDetailFragment fragment;

	GenericOperationCallback(BBSDetailFragment bbsdetailfragment,
			Context context) {
		super(context);
		fragment = bbsdetailfragment;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult res) {
		BlacklistResponse ownerBlog = (BlacklistResponse) res.getData();
		// Only the exact string "success" selects the success text. Null, empty or any other
		// status shows the failure text.
		if ("success".equals(ownerBlog.status)) {
			Toast.makeText(fragment.getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
		}
	}
}
