/*
 * Callback for the mark-as-read request. On success it casts the result data to BlacklistResponse
 * and does nothing more. Failures get OperationCallback's own handling, because this class does
 * not override them.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class MsgReadedCallback extends OperationCallback {
    final FamilyMsgViewHolder holder;

    MsgReadedCallback(FamilyMsgViewHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        BlacklistResponse resp = (BlacklistResponse) result.getData();
    }
}
