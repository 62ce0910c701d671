/*
 * Receives the reply to the calibration upload started by BloodPressureBTFixListener. It keeps
 * that listener as parentListener, and its success handler takes no action.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;

class FixSubmitCallback extends OperationCallback
{

	final BloodPressureBTFixListener parentListener;
	FixSubmitCallback(BloodPressureBTFixListener parent,Context context)
	{
		super(context);
		this.parentListener = parent;
		
	}

	@Override
	public void operationExecutedSuccess(Operation op,
			OperationResult result)
	{

	}

}
