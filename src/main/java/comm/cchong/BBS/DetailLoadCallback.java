/*
 * Applies a topic detail response to BBSDetailActivity. With data, it stores the topic, refreshes
 * the detail fragment and enables the actions; a failure or a null result disables them.
 */
package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class DetailLoadCallback implements OperationListener {
    final BBSDetailActivity activity;

    DetailLoadCallback(BBSDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception e) {
        this.activity.setActionFunctions(false);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult.getData() != null) {
            TopicDetailResponse resp = (TopicDetailResponse) operationResult.getData();
            // mTopicInfo is set first, so it is in place by the time setActionFunctions(true)
            // runs.
            this.activity.mTopicInfo = resp.result.topic;
            this.activity.mDetailFragment.refreshListView(false, operationResult);
            this.activity.setActionFunctions(true);
            return;
        }
        this.activity.setActionFunctions(false);
    }
}
