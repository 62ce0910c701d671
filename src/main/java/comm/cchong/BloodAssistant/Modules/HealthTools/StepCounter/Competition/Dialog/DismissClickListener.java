/*
 * Closes the statistic card dialog it was built with whenever the clicked view is tapped; the
 * dialog attaches it to its back button.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final StatisticCardDialog dialog;

    DismissClickListener(StatisticCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
