/*
 * Reports the result of a blacklist request as a short toast: one message when the response status
 * is "success", another for any other status.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class BlockUserCallback extends OperationCallback {
    final TopicReplyViewHolder owner;
    final Context context;

    /**
     * superContext goes to OperationCallback, while context is the one the toasts are shown with.
     */
    BlockUserCallback(TopicReplyViewHolder owner, Context superContext, Context context) {
        super(superContext);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        BlacklistResponse resp = (BlacklistResponse) operationResult.getData();
        if ("success".equals(resp.status)) {
            Toast.makeText(this.context, "\u62c9\u9ed1\u6210\u529f", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, "\u62c9\u9ed1\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }
}
