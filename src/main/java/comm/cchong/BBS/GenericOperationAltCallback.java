/*
 * Shows a generic success or failure toast on the fragment's activity when an operation's result
 * arrives, and is otherwise the same as GenericOperationCallback.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class GenericOperationAltCallback extends OperationCallback {
        final BBSDetailFragment fragment;
        GenericOperationAltCallback(BBSDetailFragment bbsdetailfragment,Context c) {
               super(c);
                fragment = bbsdetailfragment;
        }
        @Override
        public void operationExecutedSuccess(Operation op, OperationResult res) {
                // Only the success path is overridden here. The data must be a BlacklistResponse,
                // and any status other than exactly "success", null included, takes the failure
                // branch.
                BlacklistResponse ownerBlog = (BlacklistResponse) res.getData();
                if ("success".equals(ownerBlog.status)) {
                        Toast.makeText(fragment.getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
                } else {
                        Toast.makeText(fragment.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                }
        }
}
