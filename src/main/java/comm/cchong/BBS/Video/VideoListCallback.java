/*
 * Wraps the fragment's standard listener for video list requests. Failures pass through unchanged.
 * Successes call refreshListView, replacing the list for offset 0 and appending for later offsets.
 */
package comm.cchong.BBS.Video;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class VideoListCallback extends OperationCallback {


    final VideoListFragment fragment;
    final int position;
    final OperationListener callback;

    VideoListCallback(VideoListFragment videoListFragment, Context context, int i, OperationListener onCallback) {

        super(context);

        fragment = videoListFragment;
        position = i;
        callback = onCallback;
    }


    /**
     * Delegating keeps the base fragment's failure handling in place for video loads.
     */
    public void operationExecutedFailed(final Operation operation, Exception e) {

        callback.operationExecutedFailed(operation, e);
    }

    public void operationExecutedSuccess(final Operation operation, final OperationResult result) {

        // An offset of 0 or less replaces the rows. A later page, such as offset 20, is appended.
        if (position <= 0) {

            fragment.refreshListView(false, result);
        } else {

            fragment.refreshListView(true, result);
        }
    }
}
