/*
 * Method marker kept at run time that lists view ids, both as ints and as strings; each list
 * defaults to empty.
 */
package comm.cchong.G7Annotation.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickResponder {
	int[] id() default {};

	String[] idStr() default {};
}
