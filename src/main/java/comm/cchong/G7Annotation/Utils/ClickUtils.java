package comm.cchong.G7Annotation.Utils;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Annotation.ClickResponder;

import java.lang.reflect.Method;

/**
 * Attaches the holder's @ClickResponder methods to the views under root that carry their ids.
 */
public class ClickUtils {

	/**
	 * Numeric ids are used as given; idStr names are resolved as id resources of the app. An id
	 * with no view under root is skipped.
	 */
	public static void p(View root, Object holder) {
		Context context = root.getContext();
		for (Method method : ReflectUtils.getMethods(holder.getClass())) {
			ClickResponder responder = method.getAnnotation(ClickResponder.class);
			if (responder == null)
				continue;
			for (int id : responder.id()) {
				setListener(root, id, method, holder);
			}
			for (String name : responder.idStr()) {
				setListener(root, context.getResources().getIdentifier(name, "id", context.getPackageName()), method, holder);
			}
		}
	}

	private static void setListener(View root, int id, Method method, Object holder) {
		View v = id == 0 ? null : root.findViewById(id);
		if (v != null) {
			v.setOnClickListener(new MethodClickListener(method, holder));
		}
	}
}
