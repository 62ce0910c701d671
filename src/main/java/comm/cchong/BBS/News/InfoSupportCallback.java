package comm.cchong.BBS.News;

import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

/**
 * The like was counted: the heart shows it, its count one more; on failure it may be tapped again.
 */
class InfoSupportCallback implements OperationListener {
	final InfoSupportClickListener listener;
	final View view;

	InfoSupportCallback(InfoSupportClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		view.setSelected(true);
		((TextView) view).setText(String.valueOf(Integer.parseInt(listener.info.info_support_number) + 1));
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		view.setEnabled(true);
	}
}
