/*
 * Receives the outcome of a coin-status network operation and copies the three forum flags from
 * the parsed CoinStatusResult into MyTaskActivity through setBBSCoinStatus.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class CoinStatusCallback implements OperationListener {

    final MyTaskActivity activity;

    CoinStatusCallback(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        // Data that is null or not a CoinStatusResult throws here; the exception is only printed,
        // so the activity keeps its earlier flags.
        try {
            CoinStatusResult data = (CoinStatusResult) result.getData();
            activity.setBBSCoinStatus(data.hasTopic, data.hasReply, data.hasComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
    }
}
