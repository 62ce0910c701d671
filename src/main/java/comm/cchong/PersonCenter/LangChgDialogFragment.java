package comm.cchong.PersonCenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * Picks the app's language, kept in the preference "lang" that BloodApp reads: simplified or
 * traditional Chinese, English, or the system's language ("").
 */
public class LangChgDialogFragment extends DialogFragment {
	static final String[] LANGS = {"", "zh-rCN", "zh-rHK", "en"};
	private static final String[] NAMES = {"Auto", "简体中文", "繁體中文", "English"};

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setItems(NAMES, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				PreferenceUtils.set(getActivity(), "lang", LANGS[which]);
			}
		}).create();
	}
}
