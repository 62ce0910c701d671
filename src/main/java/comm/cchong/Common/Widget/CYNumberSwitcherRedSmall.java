/*
 * The same counting number as its parent, with the text size set to 14 sp after the parent's red
 * color.
 */
package comm.cchong.Common.Widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CYNumberSwitcherRed in small print.
 */
public class CYNumberSwitcherRedSmall extends CYNumberSwitcherRed {

	public CYNumberSwitcherRedSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTextSize(14);
	}
}
