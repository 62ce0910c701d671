package comm.cchong.Common.Dialog;

import android.content.DialogInterface;

/** Hands the alert's button to its listener: 0 for the positive one, 1 for the negative. */
class AlertButtonClickListener implements DialogInterface.OnClickListener {
	final AlertDialogFragment fragment;

	AlertButtonClickListener(AlertDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (fragment.mListener != null)
			fragment.mListener.onClick(dialog, which == DialogInterface.BUTTON_POSITIVE ? 0 : 1);
	}
}
