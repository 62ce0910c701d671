/*
 * Handles the result of a delete-reply operation by showing a short toast saying whether the
 * server accepted it.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

/**
 * Tells whether the server deleted the reply.
 */
class DeleteReplyCallback extends OperationCallback {
	final TopicReplyViewHolder owner;
	final Context context;

	DeleteReplyCallback(TopicReplyViewHolder owner, Context superContext, Context context) {
		// superContext goes to the base OperationCallback, while the toasts use context.
		super(superContext);
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
		BlacklistResponse resp = (BlacklistResponse) operationResult.getData();
		// Only a status of exactly "success" counts; any other value, null included, shows the
		// failure toast. The result data is read as a BlacklistResponse.
		if ("success".equals(resp.status)) {
			Toast.makeText(context, R.string.bbs_delete_done, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, R.string.bbs_delete_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
