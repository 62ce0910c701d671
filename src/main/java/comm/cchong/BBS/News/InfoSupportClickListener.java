package comm.cchong.BBS.News;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

/**
 * Likes the news once: the heart is turned off after the server counted it.
 */
class InfoSupportClickListener implements View.OnClickListener {
	final NewsDetailFragment fragment;
	final NewsInfo info;

	InfoSupportClickListener(NewsDetailFragment fragment, NewsInfo info) {
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public void onClick(final View view) {
		view.setEnabled(false);
		fragment.getScheduler().sendOperation(new InfoSupportRequest(Integer.parseInt(info.info_id), new OperationListener() {
			@Override
			public void operationExecutedSuccess(Operation op, OperationResult result) {
				view.setSelected(true);
			}

			@Override
			public void operationExecutedFailed(Operation op, Exception e) {
				view.setEnabled(true);
			}
		}));
	}
}
