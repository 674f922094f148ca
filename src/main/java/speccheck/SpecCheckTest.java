package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test of a spec checker with what {@link SpecCheck} reports when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * The message shown when the test fails.
	 */
	String msg();

	/**
	 * The points the test is worth, lost when it fails.
	 */
	int nPoints() default 0;

	/**
	 * Where the failure stands in the report, lowest first; tests that set none come after order 10.
	 */
	int order() default 100;
}
