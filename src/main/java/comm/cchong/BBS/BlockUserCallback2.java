/*
 * Shows a short toast reporting whether a block-user request started from BBSDetailFragment
 * succeeded.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class BlockUserCallback2 extends OperationCallback {

	final BBSDetailFragment fragment;

	BlockUserCallback2(BBSDetailFragment bbsdetailfragment, Context c) {
		super(c);
		fragment = bbsdetailfragment;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult res) {
		BlacklistResponse ownerBlog = (BlacklistResponse) res.getData();
		// The result data is cast to BlacklistResponse. Only a status exactly equal to "success"
		// shows the success text. A null status, or any other value such as "Success", shows the
		// failure text.
		if ("success".equals(ownerBlog.status)) {
			Toast.makeText(fragment.getActivity(), "拉黑成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity(), "拉黑失败", Toast.LENGTH_SHORT).show();
		}
	}

}
