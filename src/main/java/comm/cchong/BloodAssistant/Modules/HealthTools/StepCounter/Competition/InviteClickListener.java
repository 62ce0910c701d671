/*
 * Click listener used for the invite buttons on the cards and on the empty-state card; it keeps a
 * fragment reference, but its onClick takes no action.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import android.view.View;
import android.view.View.OnClickListener;

class InviteClickListener implements OnClickListener {

	final PedometerCompetitionFragment fragment;

	InviteClickListener(PedometerCompetitionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}
}
