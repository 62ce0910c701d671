/*
 * Callback for the family profile edit request. On success it shows the server's msg as a short
 * toast, and it closes the edit activity only when status is exactly "success"; any other status
 * leaves the screen open. Failure handling is inherited from OperationCallback.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;

class FamilyProfileEditCallback extends OperationCallback {

	final FamilyProfileEditActivity40 activity;

	FamilyProfileEditCallback(FamilyProfileEditActivity40 activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		try {
			FamilyEditResult result = (FamilyEditResult) r.getData();
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            // Calling equals on the literal means a null status simply counts as not successful.
            if("success".equals(result.status)){
            	activity.finish();
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
