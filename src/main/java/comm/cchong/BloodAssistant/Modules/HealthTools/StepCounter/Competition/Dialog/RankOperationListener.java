/*
 * Receives the outcome of the statistic dialog's request. A failure shows a short network-error
 * toast over the dialog's activity. A success passes the two parsed PlayerStat entries to the
 * dialog, which displays them.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog;

import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

class RankOperationListener implements OperationListener {
    final StatisticCardDialog dialog;

    RankOperationListener(StatisticCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void operationExecutedFailed(Operation request,
                                        Exception ex) {
        Toast.makeText(dialog.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void operationExecutedSuccess(Operation operation,
                                         OperationResult result) {
        PkResponse response = (PkResponse) result.getData();
        // Any other entry count is ignored without notice, so the card keeps its layout's initial
        // contents; entry 0 is shown as this user and entry 1 as the friend.
        if (response.result == null || response.result.size() != 2) {
            return;
        }

        dialog.setData(response.result.get(0), response.result.get(1));
    }
}
