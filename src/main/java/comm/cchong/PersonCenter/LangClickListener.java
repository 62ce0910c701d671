package comm.cchong.PersonCenter;

import android.content.DialogInterface;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * Keeps the language picked in LangChgDialogFragment and shows the screen again in it.
 */
class LangClickListener implements DialogInterface.OnClickListener {
	final LangChgDialogFragment fragment;

	LangClickListener(LangChgDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PreferenceUtils.set(fragment.getActivity(), "lang", LangChgDialogFragment.LANGS[which]);
		BloodApp.getInstance().applyLang(BloodApp.getInstance());
		fragment.getActivity().recreate();
	}
}
