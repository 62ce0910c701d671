package comm.cchong.G7Annotation.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Field and method lookup over a class and its own superclasses (framework classes are not searched).
 */
public class ReflectUtils {

	/**
	 * The declared fields of clazz, and of its superclasses as well unless declaredOnly.
	 */
	public static Field[] getFields(Class<?> clazz, boolean declaredOnly) {
		ArrayList<Field> fields = new ArrayList<Field>();
		for (Class<?> c = clazz; isOwnClass(c); c = c.getSuperclass()) {
			fields.addAll(Arrays.asList(c.getDeclaredFields()));
			if (declaredOnly)
				break;
		}
		return fields.toArray(new Field[fields.size()]);
	}

	/**
	 * The declared methods of clazz and its superclasses; an overridden method is listed once.
	 */
	public static Method[] getMethods(Class<?> clazz) {
		ArrayList<Method> methods = new ArrayList<Method>();
		HashSet<String> signatures = new HashSet<String>();
		for (Class<?> c = clazz; isOwnClass(c); c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (signatures.add(method.getName() + Arrays.toString(method.getParameterTypes())))
					methods.add(method);
			}
		}
		return methods.toArray(new Method[methods.size()]);
	}

	public static Method getMethod(Class<?> clazz, String name, Class<?>[] params) throws NoSuchMethodException {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredMethod(name, params);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(clazz.getName() + "." + name);
	}

	public static void setFieldValue(Object target, String fieldName, Object value) throws NoSuchFieldException,
			IllegalAccessException {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				field.set(target, value);
				return;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(target.getClass().getName() + "." + fieldName);
	}

	private static boolean isOwnClass(Class<?> c) {
		return c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java.");
	}
}
