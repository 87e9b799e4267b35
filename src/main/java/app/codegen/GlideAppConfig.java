/*
 * Declares a source-only type annotation whose glideName element defaults to "GlideApp"; the
 * compiler drops it from class files.
 */
package app.codegen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface GlideAppConfig {
    public String glideName() default "GlideApp";
}
