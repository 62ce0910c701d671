package comm.cchong.PersonCenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import comm.cchong.Common.View.PinInputCallback;

/**
 * A field for the 4-digit PIN: once 4 digits are typed it hands them to its PinInputCallback.
 */
public class PinInputView extends EditText {
	private static final int PIN_LENGTH = 4;

	private PinInputCallback mCallback;

	public PinInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == PIN_LENGTH && mCallback != null) {
					mCallback.onInputPin(s.toString());
				}
			}
		});
	}

	public void setPinInputCallback(PinInputCallback callback) {
		mCallback = callback;
	}

	public void reset() {
		setText("");
	}
}
