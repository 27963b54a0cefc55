/*
 * Predicate that InterfaceIntrospector.getMethods applies to each interface method.
 */
package axs.util.reflection;

import java.lang.reflect.Method;

public interface MethodFilter {
  public boolean filter(Method method);
}
