package comm.cchong.Common.Utility.SNSUtils;

import android.content.DialogInterface;

/**
 * Sends the dialog's share text to the chosen app, then takes the day's share coin.
 */
class ShareItemClickListener implements DialogInterface.OnClickListener {
	final CChongShareDialogEn dialog;

	ShareItemClickListener(CChongShareDialogEn dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface di, int which) {
		NVDauBroadcastAction action = new NVDauBroadcastAction();
		action.setInfo(dialog.mTargets.get(which));
		action.setDauInfo(dialog.mTitle, dialog.mSubject, dialog.mContent);
		action.share();
		CChongShareDialogEn.cc_takeCoin(dialog.mActivity);
	}
}
