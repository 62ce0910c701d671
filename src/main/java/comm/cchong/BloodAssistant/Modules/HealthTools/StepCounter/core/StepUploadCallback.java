package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

/** The step upload's answer: nothing waits for it, the next upload sends the day's steps again. */
class StepUploadCallback implements OperationListener {

	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult result) {
	}

	@Override
	public void operationExecutedFailed(Operation operation, Exception exception) {
	}
}
