/*
 * Handles the server reply to a post deletion. It reads the data as a BlacklistResponse, checks
 * only its status field, and shows a success or failure toast.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class DeletePostCallback extends OperationCallback {


    final ReplyViewHolder owner;
    final Context context;

    /**
     * The dialog context feeds the OperationCallback base, while the second context is stored and
     * used for the toasts.
     */
    DeletePostCallback(final ReplyViewHolder replyViewHolder, Context dialogContext, Context arrContext) {


        super(dialogContext);

        owner = replyViewHolder;
        this.context = arrContext;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        BlacklistResponse r = (BlacklistResponse) result.getData();

        // A null or unexpected status takes the failure branch rather than throwing, because the
        // literal is the receiver of equals.
        if ("success".equals(r.status)) {

            Toast.makeText(context, "删除帖子成功", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(context, "删除帖子失败", Toast.LENGTH_SHORT).show();
        }
    }
}
