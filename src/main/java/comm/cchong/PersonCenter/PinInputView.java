package comm.cchong.PersonCenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import comm.cchong.Common.View.PinInputCallback;

/**
 * A field for the 4-digit PIN: once 4 digits are typed it hands them to its PinInputCallback.
 */
public class PinInputView extends EditText {
	static final int PIN_LENGTH = 4;

	PinInputCallback mCallback;

	public PinInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new PinTextWatcher(this));
	}

	public void setPinInputCallback(PinInputCallback callback) {
		mCallback = callback;
	}

	public void reset() {
		setText("");
	}
}
