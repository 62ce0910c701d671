/*
 * Shows the server's msg from a FamilyEditResult as a short toast in the chat detail fragment's
 * activity. Failures get OperationCallback's default handling.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;

class ToastResultCallback extends OperationCallback {
    final FamilyChatDetailFragment fragment;

    ToastResultCallback(FamilyChatDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        try {
            // A result of another type throws ClassCastException, which is printed, and no toast
            // appears.
            FamilyEditResult resp = (FamilyEditResult) result.getData();
            Toast.makeText(this.fragment.getActivity(),
                    resp.msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
