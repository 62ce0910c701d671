/*
 * NumberPicker with two shorthands: one sets the bounds and the value together, and one attaches
 * an OnValueSelectListener wrapped in GalleryValueChangeListener.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import comm.cchong.Common.View.OnValueSelectListener;

/**
 * A number picker (age, height, weight) that tells its OnValueSelectListener each value picked.
 */
public class ValueGallery extends NumberPicker {

	public ValueGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRange(int min, int max, int value) {
		// Min and max are set before the value because NumberPicker clamps the value to the
		// current bounds.
		setMinValue(min);
		setMaxValue(max);
		setValue(value);
	}

	public void setCurrentValue(int value) {
		setValue(value);
	}

	public void setOnValueSelectListener(OnValueSelectListener listener) {
		setOnValueChangedListener(new GalleryValueChangeListener(listener));
	}
}
