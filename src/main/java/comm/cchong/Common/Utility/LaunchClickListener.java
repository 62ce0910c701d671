/*
 * Opens cls through NV with the stored extras. It uses NV.or under requestCode when a result is
 * wanted, and NV.o when requestCode is -1, the value ActivityLauncher.c passes.
 */
package comm.cchong.Common.Utility;

import android.app.Activity;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

/** Opens the screen with its extras, for a result under requestCode unless that is -1. */
public class LaunchClickListener implements View.OnClickListener {
	final Activity activity;
	final int requestCode;
	final Class<?> cls;
	final Object[] keyValues;

	public LaunchClickListener(Activity activity, int requestCode, Class<?> cls, Object... keyValues) {
		this.activity = activity;
		this.requestCode = requestCode;
		this.cls = cls;
		this.keyValues = keyValues;
	}

	@Override
	public void onClick(View v) {
		if (requestCode == -1) {
			NV.o(activity, cls, keyValues);
		} else {
			NV.or(activity, requestCode, cls, keyValues);
		}
	}
}
