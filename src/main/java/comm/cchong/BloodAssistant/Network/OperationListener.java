/*
 * Receives an operation's outcome; OperationRunnable calls one of these two methods on the main
 * thread.
 */
package comm.cchong.BloodAssistant.Network;

public interface OperationListener {

	void operationExecutedSuccess(Operation op, OperationResult result);

	void operationExecutedFailed(Operation op, Exception e);
}
