package comm.cchong.G7Annotation.Utils;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Invokes the method on target with the long-clicked view as its only argument, as
 * MethodClickListener does for clicks, and consumes the long click.
 */
final class MethodLongClickListener implements View.OnLongClickListener {

	final MethodClickListener click;

	MethodLongClickListener(Method method, Object target) {
		click = new MethodClickListener(method, target);
	}

	@Override
	public boolean onLongClick(View arg0) {
		click.onClick(arg0);
		return true;
	}
}
