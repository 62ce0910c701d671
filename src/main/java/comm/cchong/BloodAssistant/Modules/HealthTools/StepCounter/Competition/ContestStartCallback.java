package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import comm.cchong.BloodAssistant.Web.Operation;
import comm.cchong.BloodAssistant.Web.OperationListener;
import comm.cchong.BloodAssistant.Web.OperationResult;

/**
 * Result of contest_start. A failure only shows the error and keeps the current state; success
 * logs in and loads friends.
 */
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
