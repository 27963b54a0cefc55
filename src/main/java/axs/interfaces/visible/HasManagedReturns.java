/*
 * Marker annotation without members, applicable only to types and visible to reflection at
 * runtime.
 */
package axs.interfaces.visible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HasManagedReturns { }
