/*
 * Marker annotation without members, allowed only on types and kept at runtime, so reflection can
 * find it on a type.
 */
package axs.interfaces.visible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HasInterceptedCommands { }
