/*
 * Collects a title, a message and up to two button labels through chainable setters, then builds a
 * platform AlertDialog from them when the dialog is created. Both buttons share one
 * AlertButtonClickListener, which reads mListener from this fragment and renumbers the platform's
 * button constants before passing the click on.
 */
package comm.cchong.Common.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A message with up to two buttons; the listener gets which 0 for the first button and 1 for
 * the second.
 */
public class AlertDialogFragment extends DialogFragment {

	private String mTitle;
	private String mMessage;
	private String mPositive;
	private String mNegative;
	/**
	 * Package-private so that AlertButtonClickListener can reach it; it is read at click time, so
	 * a listener set after showing still gets the click.
	 */
	DialogInterface.OnClickListener mListener;

	public AlertDialogFragment setTitle(String title) {
		mTitle = title;
		return this;
	}

	public AlertDialogFragment setMessage(String message) {
		mMessage = message;
		return this;
	}

	public AlertDialogFragment setButtons(String positive, String negative) {
		mPositive = positive;
		mNegative = negative;
		return this;
	}

	public AlertDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener listener) {
		mListener = listener;
		return this;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A single listener serves both buttons; it sends 0 for BUTTON_POSITIVE and 1 for anything
		// else.
		DialogInterface.OnClickListener buttons = new AlertButtonClickListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(mTitle).setMessage(mMessage);
		// A null label leaves that button out, so a dialog with neither label has no buttons.
		if (mPositive != null)
			builder.setPositiveButton(mPositive, buttons);
		if (mNegative != null)
			builder.setNegativeButton(mNegative, buttons);
		return builder.create();
	}
}
