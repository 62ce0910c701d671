/*
 * Watches the nickname field of MyTaskActivity and shows the "not set" hint only while the field
 * is empty.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.text.Editable;
import android.text.TextWatcher;

import comm.cchong.BreathRate.R;

/**
 * An empty nickname shows that none is set yet.
 */
class NameTextWatcher implements TextWatcher {
	final MyTaskActivity activity;

	NameTextWatcher(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The hint is cleared once text is typed, and it returns when the field is emptied.
		activity.nameView.setHint(s.length() == 0 ? activity.getString(R.string.mytask_name_unset) : "");
	}
}
