package comm.cchong.G7Annotation.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import comm.cchong.G7Annotation.Annotation.BroadcastResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Applies the G7 annotations of an activity, fragment or application object.
 */
public class AnnotationUtils {

	/** The layout id of the holder's @ContentView (searched up its class chain), 0 when none. */
	public static int getContentViewId(Object holder) {
		for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
			ContentView contentView = c.getAnnotation(ContentView.class);
			if (contentView != null)
				return contentView.id();
		}
		return 0;
	}

	/** Binds the holder's @ViewBinding fields and @ClickResponder methods to views under root. */
	public static void bindViews(View root, Object holder) {
		ViewBinder.bindView(root, holder);
		ClickUtils.p(root, holder);
	}

	/** Assigns each @IntentArgs field whose key the intent's extras hold; the others keep their values. */
	public static void readIntentArgs(Object holder, Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras == null)
			return;
		for (Field field : ReflectUtils.getFields(holder.getClass(), false)) {
			IntentArgs args = field.getAnnotation(IntentArgs.class);
			if (args != null && extras.containsKey(args.key())) {
				try {
					ReflectUtils.setFieldValue(holder, field.getName(), extras.get(args.key()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** Registers one receiver per @BroadcastResponder method of the holder with LocalBroadcastManager. */
	public static ArrayList<BroadcastReceiver> registerResponders(Context context, Object holder) {
		ArrayList<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
		for (Method method : ReflectUtils.getMethods(holder.getClass())) {
			BroadcastResponder responder = method.getAnnotation(BroadcastResponder.class);
			if (responder != null) {
				BroadcastReceiver receiver = new MethodBroadcastReceiver(method, holder);
				manager.registerReceiver(receiver, new IntentFilter(responder.action()));
				receivers.add(receiver);
			}
		}
		return receivers;
	}

	public static void unregisterResponders(Context context, ArrayList<BroadcastReceiver> receivers) {
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
		for (BroadcastReceiver receiver : receivers) {
			manager.unregisterReceiver(receiver);
		}
		receivers.clear();
	}
}
