/*
 * Wraps a reflective call to a static method, named by class and method, as a ProceduralActivity.
 * perform resolves the class through ClassUtils, calls the method, logs any failure instead of
 * throwing it, and discards the return value.
 */
package axs.utilities.reflection;

import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

public class StaticTransmitterActivity extends ProceduralActivity {

  private String className = null;
  private String method = null;
  private Object[] parameters = null;
  private Class[] types = null;

  public StaticTransmitterActivity(final String className,
                                   final String method,
                                   final Object[] parameters,
                                   final Class[] types) {
    super();
    this.className = className;
    this.method = method;
    this.parameters = parameters;
    this.types = types;
  }

  public StaticTransmitterActivity(final String className,
                                   final String method) {
    // Shortcut for a static method with no parameters: null arguments with the empty VOID type
    // list.
    this(className, method, null, Transmitter.VOID);
  }

  @Override
  public Object perform() {
    try {
      Transmitter.transmit(className, method, parameters, types);
    }
    catch (final Throwable throwable) {
      // Failures in class loading, method lookup or access, and exceptions from the method itself
      // all end here, so none of them propagates out of perform.
      PrintOutUtils.catchedThrowable(getClass(), throwable);
    }
    return null; // Nothing is expected to be returned
  }

}
