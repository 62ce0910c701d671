/*
 * Click listener for the inactive card's button; it calls LoginActivity40_V2.gotoLoginByWeChat
 * with the fragment's activity.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.PersonCenter.Account.LoginActivity40_V2;

class LoginClickListener implements OnClickListener {

	final PedometerCompetitionFragment fragment;

	LoginClickListener(PedometerCompetitionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LoginActivity40_V2.gotoLoginByWeChat(fragment.getActivity());
	}
}
