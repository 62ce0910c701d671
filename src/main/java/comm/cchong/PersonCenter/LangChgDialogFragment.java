package comm.cchong.PersonCenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import comm.cchong.BreathRate.R;

/**
 * Picks the app's language, kept in the preference "lang" that BloodApp reads: simplified or
 * traditional Chinese, English, or the system's language ("").
 */
public class LangChgDialogFragment extends DialogFragment {
	static final String[] LANGS = {"", "zh-rCN", "zh-rHK", "en"};

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String[] names = {getString(R.string.lang_auto), "简体中文", "繁體中文", "English"};
		return new AlertDialog.Builder(getActivity()).setItems(names, new LangClickListener(this)).create();
	}
}
