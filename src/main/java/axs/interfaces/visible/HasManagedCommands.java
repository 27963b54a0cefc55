/*
 * Member-less marker annotation for types, with runtime retention so reflection can detect it.
 */
package axs.interfaces.visible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HasManagedCommands { }
