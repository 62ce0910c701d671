/*
 * On success, the callback casts the result data to BlacklistResponse and does nothing else.
 * Failures get OperationCallback's own handling, because this class does not override them.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class EmptyResultCallback extends OperationCallback {
    final FamilyChatDetailFragment fragment;

    EmptyResultCallback(FamilyChatDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        // Nothing catches here, so data that is not a BlacklistResponse throws ClassCastException.
        BlacklistResponse resp = (BlacklistResponse) result.getData();
    }
}
