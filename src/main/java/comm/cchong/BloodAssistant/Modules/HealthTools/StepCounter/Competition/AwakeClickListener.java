/*
 * Click listener handed to the card adapter as its awake listener; it keeps a fragment reference,
 * but its onClick takes no action.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import android.view.View;
import android.view.View.OnClickListener;

class AwakeClickListener implements OnClickListener {

	final PedometerCompetitionFragment fragment;

	AwakeClickListener(PedometerCompetitionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}
}
