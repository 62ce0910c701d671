/*
 * Fills annotated fields of a holder object with views or fragments found under a root view, and
 * attaches click and long-click handlers named in the annotation. Each field carrying ViewBinding
 * gets an id, either from its number or, when that number is 0, from an id resource name looked up
 * in the app's own package; a field with no usable id is skipped. The field's declared type
 * decides whether a view, a platform fragment or a support fragment is looked up. Reflection
 * failures are printed and the loop moves on to the next field.
 */
package comm.cchong.G7Annotation.Utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewBinder {
	
	/**
	 * Searches only inside the activity's content frame, android.R.id.content, not the whole
	 * window.
	 */
	public static void bindView(Activity activity, Object holder){
		bindView(activity.findViewById(android.R.id.content), holder);
	}
	
	public static void bindView(Dialog dialog, Object holder) {
		bindView(dialog.findViewById(android.R.id.content), holder);
	}
	
	/**
	 * Fields are matched by type in this order: View, then platform Fragment (API 11 and up only),
	 * then support Fragment; a field of any other type is left untouched.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void bindView(final View root, Object holder){
		
		Field[] fields = ReflectUtils.getFields(holder.getClass(), false);
		for(Field field: fields){
			ViewBinding register = field.getAnnotation(ViewBinding.class);
			if(register != null){
				int id = register.id();
				
				// no numeric id given: resolve the id resource by its name
				if(id == 0 ){
					String idStr =register.idStr();
					// With neither a numeric id nor a name, the field keeps its current value.
					if(TextUtils.isEmpty(idStr))
						continue;
					
					id = root.getContext().getResources().getIdentifier(idStr, "id", root.getContext().getPackageName());
					// getIdentifier returns 0 when no id resource has that name, for example after
					// a typo in idStr, so the field is skipped.
					if(id  == 0){
						continue;
					}
				}
				if(View.class.isAssignableFrom(field.getType())){
					View v = root.findViewById(id);
					// A view missing from root leaves the field unchanged and gets no listeners.
					if(v != null){
						try {
							ReflectUtils.setFieldValue(holder, field.getName(), v);
						} catch (NoSuchFieldException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
					}
					if(v != null){
						String stringMethod = register.click();
						if(!TextUtils.isEmpty(stringMethod)){
							try {
								// The handler must take exactly one View parameter; otherwise the
								// lookup throws, the trace is printed and no listener is attached.
								Method method = ReflectUtils.getMethod(holder.getClass(), stringMethod, new Class[]{View.class});
								method.setAccessible(true);
								v.setOnClickListener(new MethodClickListener(method, holder));
							} catch (NoSuchMethodException e) {
								e.printStackTrace();
							}
						}
						String stringLongClickMethod = register.longClick();
						if(!TextUtils.isEmpty(stringLongClickMethod)){
							try {
								Method method = ReflectUtils.getMethod(holder.getClass(), stringLongClickMethod, new Class[]{View.class});
								method.setAccessible(true);
								v.setOnLongClickListener(new MethodLongClickListener(method, holder));
							} catch (NoSuchMethodException e) {
								e.printStackTrace();
							}
						}
					}
				}
				else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Fragment.class.isAssignableFrom(field.getType())){
					// For a holder that is neither an Activity nor a platform Fragment, f stays
					// null and null is still written to the field.
					Fragment f = null;
					if(holder instanceof Activity){
						f = ((Activity) holder).getFragmentManager().findFragmentById(id);
					} else if(holder instanceof Fragment){
						f = ((Fragment) holder).getFragmentManager().findFragmentById(id);
					}
					
					try {
						ReflectUtils.setFieldValue(holder, field.getName(), f);
					} catch (NoSuchFieldException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
				else if(android.support.v4.app.Fragment.class.isAssignableFrom(field.getType())){
					android.support.v4.app.Fragment f = null;
					// A FragmentActivity holder searches its support manager; a support Fragment
					// holder uses getFragmentManager, not its child manager, so nested fragments
					// are not searched.
					if(holder instanceof FragmentActivity){
						f = ((FragmentActivity) holder).getSupportFragmentManager().findFragmentById(id);
					} else if(holder instanceof android.support.v4.app.Fragment){
						f = ((android.support.v4.app.Fragment) holder).getFragmentManager().findFragmentById(id);
					}
					
					try {
						ReflectUtils.setFieldValue(holder, field.getName(), f);
					} catch (NoSuchFieldException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
