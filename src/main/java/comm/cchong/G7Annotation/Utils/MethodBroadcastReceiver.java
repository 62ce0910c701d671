package comm.cchong.G7Annotation.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a @BroadcastResponder method on target with the receiving context and the intent.
 * Exceptions from the call are printed, not rethrown.
 */
final class MethodBroadcastReceiver extends BroadcastReceiver {

	final Method method;
	final Object target;

	MethodBroadcastReceiver(Method method, Object target) {
		this.method = method;
		this.target = target;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			method.setAccessible(true);
			method.invoke(target, context, intent);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
