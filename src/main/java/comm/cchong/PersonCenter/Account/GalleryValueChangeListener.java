/*
 * Passes a NumberPicker's new value on to the OnValueSelectListener it wraps. The old value is
 * ignored, and nothing is passed when nothing is selected.
 */
package comm.cchong.PersonCenter.Account;

import android.widget.NumberPicker;

import comm.cchong.Common.View.OnValueSelectListener;

/** Hands the picker's new value to the gallery's OnValueSelectListener. */
class GalleryValueChangeListener implements NumberPicker.OnValueChangeListener {
	final OnValueSelectListener listener;

	GalleryValueChangeListener(OnValueSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		// Forwards every change, including one made in code, with no check against the old value.
		listener.onValueChanged(newValue);
	}
}
