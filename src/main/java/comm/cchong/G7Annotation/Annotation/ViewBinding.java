/*
 * Field marker kept at run time that names a view by int id or id string, with click and longClick
 * strings; each element defaults to 0 or empty.
 */
package comm.cchong.G7Annotation.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewBinding {
	int id() default 0;

	String idStr() default "";

	String click() default "";

	String longClick() default "";
}
