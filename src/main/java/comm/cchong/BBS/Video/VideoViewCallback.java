/*
 * Listener for the video view report. Both methods are empty, so success and failure leave the
 * list and the UI unchanged.
 */
package comm.cchong.BBS.Video;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;

class VideoViewCallback extends OperationCallback {


    final VideoViewHolder viewHolder;

    VideoViewCallback(final VideoViewHolder viewHolder, Context context) {


        super(context);
        this.viewHolder = viewHolder;
    }

    /**
     * Failures are ignored here, so a failed view report does not block the click path.
     */
    @Override
    public void operationExecutedFailed(final Operation operation, Exception e) {

    }

    @Override
    public void operationExecutedSuccess(final Operation operation, OperationResult result) {

    }
}
