/*
 * Restores the selected item through the owner's setUnchecked, whichever view was clicked.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.view.View;

class UncheckClickListener implements View.OnClickListener {
    final CardAdapter owner;

    UncheckClickListener(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.setUnchecked();//恢复选中项目
    }
}
