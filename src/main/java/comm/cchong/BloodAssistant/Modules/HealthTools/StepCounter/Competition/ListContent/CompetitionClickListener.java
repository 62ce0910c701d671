/*
 * A click on a competition page sends a local broadcast with the action "CompetitionFragment",
 * using the Context held by the CardHolder.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

class CompetitionClickListener implements View.OnClickListener {
    private final CardHolder holder;

    CompetitionClickListener(CardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // CompetitionStartTimer sends the same action when its countdown ends.
        Intent intent = new Intent();
        intent.setAction("CompetitionFragment");
        LocalBroadcastManager.getInstance(holder.mContext).sendBroadcast(intent);
    }
}
