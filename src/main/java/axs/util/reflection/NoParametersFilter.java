/*
 * Method filter that accepts only methods declaring no parameters.
 */
package axs.util.reflection;

import java.lang.reflect.Method;

/**
 * A No parameters method filter.
 */
public class NoParametersFilter implements MethodFilter {

  public boolean filter(Method method) {
    // A null method is rejected rather than causing an exception.
    if (method == null) {
      return false;
    }

    Class[] classes = method.getParameterTypes();

    // A null parameter array also counts as having no parameters.
    return ((classes == null) || (classes.length == 0));
  }

}
