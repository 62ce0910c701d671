package comm.cchong.Common.View;

/**
 * Hears a value picker: the value picked, or that none is.
 */
public interface OnValueSelectListener {

	void onValueChanged(int value);

	void onNothingSelected();
}
