/*
 * Static helpers that call a method by name through reflection. The target is either an instance,
 * with the method looked up on a given interface or on the object's class, or a class loaded by
 * name for a static method. Parameter types must match the declared ones exactly, and the shared
 * constant arrays spell out the common cases. Every failure is passed to the caller as a
 * Throwable.
 */
package axs.utilities.reflection;

import axs.util.classloader.ClassUtils;

import java.lang.reflect.Method;

public class Transmitter {

  /**
   * Shared parameter-type lists reused by callers; VOID matches a method with no parameters.
   */
  public static final Class[] VOID = new Class[0];
  public static final Class[] OBJECT = new Class[] { Object.class };
  public static final Class[] NATIVE_BOOLEAN = new Class[] { boolean.class };
  public static final Class[] NATIVE_INTEGER = new Class[] { int.class };
  public static final Class[] STRING = new Class[] { String.class };
  public static final Class[] NATIVE_SHORT = new Class[] { short.class };

  public static Object transmit(final Object object,
                                final Class interf,
                                final String method,
                                final Object[] params,
                                final Class[] types) throws Throwable {
    if (object == null) {
      throw new NullPointerException("Transmitting to a null object.");
    }
    // getMethod throws NoSuchMethodException rather than returning null. The lookup uses the
    // given interface, or the runtime class of object when no interface is given.
    final Method meth = (interf != null ? interf : object.getClass()).getMethod(method, types);
    if (meth == null) {
      throw new NullPointerException("Transmitting to " + object + " a null method.");
    }
    // params may be null for a method with no parameters. Exceptions thrown by the invoked method
    // come back wrapped in InvocationTargetException.
    return meth.invoke(object, params);
  }

  public static Object transmit(final String className, final String method, final Object[] params, final Class[] types) throws Throwable {
    // Invoking with a null receiver works only for static methods; the class is resolved from its
    // name through ClassUtils.forName.
    return ClassUtils.forName(className).getMethod(method, types).invoke(null, params);
  }

  public static Object transmit(final String className, final String method) throws Throwable {
    return transmit(className, method, null, VOID);
  }

}
