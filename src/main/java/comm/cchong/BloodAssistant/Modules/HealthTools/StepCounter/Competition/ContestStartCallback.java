/*
 * Receives the contest_start reply sent by PedometerCompetitionFragment.uploadData. Both outcomes
 * hide the loading dialog; failure then shows the exception text as a toast, and success calls
 * bindSucceed to log in and load friends.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class ContestStartCallback implements OperationListener {

	final PedometerCompetitionFragment fragment;

	ContestStartCallback(PedometerCompetitionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
		fragment.dismissDialogLoading();
		fragment.showToast(ex.toString());
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		fragment.dismissDialogLoading();
		fragment.bindSucceed();
	}
}
