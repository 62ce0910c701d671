/*
 * Invokes a reflectively found method on its target, passing the clicked view as the only
 * argument; invocation and access failures are printed, never rethrown.
 */
package comm.cchong.G7Annotation.Utils;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class MethodClickListener implements View.OnClickListener{
	
	final Method method;
	final Object target;

	MethodClickListener(Method method, Object target){
		this.method = method;
		this.target = target;
	}
	
	@Override
	public void onClick(View arg0) {
		try {
			// Set on every click, so non-public handler methods can be called.
			method.setAccessible(true);
			method.invoke(target, arg0);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
