package comm.cchong.PersonCenter;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands the PIN field's digits to its callback once all four are typed. */
class PinTextWatcher implements TextWatcher {
	final PinInputView view;

	PinTextWatcher(PinInputView view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == PinInputView.PIN_LENGTH && view.mCallback != null) {
			view.mCallback.onInputPin(s.toString());
		}
	}
}
