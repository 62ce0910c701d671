/*
 * Builds a platform ProgressDialog that shows the text from setTitle as its message; setTitle
 * returns the fragment so it can be chained into show.
 */
package comm.cchong.Common.Dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A spinning progress dialog showing its title as the message.
 */
public class ProgressDialogFragment extends DialogFragment {

	private String mTitle;

	public ProgressDialogFragment setTitle(String title) {
		mTitle = title;
		return this;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setMessage(mTitle);
		// Indeterminate, so it spins without a progress value, and nothing here ever advances it.
		dialog.setIndeterminate(true);
		return dialog;
	}
}
