/*
 * Type annotation carrying a Class array, retained at runtime so reflection can read the listed
 * classes.
 */
package app.codegen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteredModules {
    Class<?>[] value() ;
    }
