/*
 * Validates the name typed into SetNameDialogFragment before submitting it: empty text, a
 * character that is neither Chinese, an English letter nor a digit, or a weighted length above 12
 * each show a toast and keep the dialog open.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.StringUtil;

class SetNameSaveClickListener implements OnClickListener {

	final SetNameDialogFragment fragment;
	
	SetNameSaveClickListener(SetNameDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		String name = fragment.editText.getText().toString();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(fragment.getActivity(),
					R.string.dialog_set_name_empty, Toast.LENGTH_SHORT).show();
		} else {
			// Limit : cn : 6 ; en || digit : 12
			int count = 0;
			// Each Chinese character costs 2 and each letter or digit 1; for example, 4 Chinese
			// characters plus 5 letters total 13 and are rejected.
			for (char character : name.toCharArray()) {
				if (StringUtil.isCNChar(character)) {
					count += 2;
				} else if (StringUtil.isENChar(character)
						|| StringUtil.isNumChar(character)) {
					count += 1;
				} else {
					Toast.makeText(fragment.getActivity(),
							R.string.dialog_set_name_char_type_error,
							Toast.LENGTH_SHORT).show();
					// Stops at the first disallowed character, before any length check.
					return;
				}
			}
			if (count > 12) {
				Toast.makeText(fragment.getActivity(),
						R.string.dialog_set_name_too_long, Toast.LENGTH_SHORT)
						.show();
			} else {
				fragment.dismiss();
				fragment.onSubmit(fragment.editText.getText().toString());
			}
		}
	}
}
