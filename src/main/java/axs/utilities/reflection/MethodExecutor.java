/*
 * Calls public methods by name on an object through reflection, either in the calling thread or in
 * a new, named thread. The exec overloads fix the parameter types (none, one boolean or one int)
 * and look the method up on the target's runtime class. start wraps the call in a ToRunnable,
 * which records the result or the thrown error and exposes its thread's join, liveness and stack
 * trace. Callers join or check isAlive before reading getResult, error or hasFailed.
 */
package axs.utilities.reflection;

import axs.util.ArrayUtils;
import axs.util.AtomicCounter;
import axs.util.thread.Joinable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;

import java.lang.reflect.InvocationTargetException;

public class MethodExecutor {
  
  /**
   * Parameter-type and argument arrays shared by every call. With VOID the arguments are passed as
   * null, which Method.invoke accepts for a method with no parameters.
   */
  private static final Class[] VOID = new Class[0];
  private static final Class[] BOOLEAN = new Class[] { boolean.class };
  private static final Object[] TRUE = new Object[] { Boolean.TRUE };
  private static final Object[] FALSE = new Object[] { Boolean.FALSE };
  private static final Class[] INT = new Class[] { int.class };
  /**
   * Numbers the worker threads, starting at 1, so each thread name is distinct.
   */
  private static final AtomicCounter counter = new AtomicCounter(1);
  
  public static final Object exec(final Object target, final String method, final boolean param) throws SecurityException,
                                                                                               IllegalArgumentException,
                                                                                               NoSuchMethodException,
                                                                                               IllegalAccessException,
                                                                                               InvocationTargetException {
    return exec(target, method, BOOLEAN, param ? TRUE : FALSE);
  }
  
  public static final Object exec(final Object target, final String method, final int param) throws SecurityException,
  IllegalArgumentException,
  NoSuchMethodException,
  IllegalAccessException,
  InvocationTargetException {
    // The int is autoboxed to Integer, and Method.invoke unwraps it for the int parameter.
    return exec(target, method, INT, new Object[]{param});
  }
  
  public static final Object exec(final Object target, final String method) throws SecurityException,
  IllegalArgumentException,
  NoSuchMethodException,
  IllegalAccessException,
  InvocationTargetException {
    return exec(target, method, VOID, null);
  }
  
  private static final Object exec(final Object target,
                                   final String method,
                                   final Class[] classes,
                                   final Object[] param) throws SecurityException,
                                                         NoSuchMethodException,
                                                         IllegalArgumentException,
                                                         IllegalAccessException,
                                                         InvocationTargetException {
    // getMethod finds only public methods, inherited ones included, on the runtime class. An
    // exception thrown by the method itself arrives wrapped in InvocationTargetException.
    return target.getClass().getMethod(method, classes).invoke(target, param);
  }

  public static ToRunnable start(final Object target, final String method) {
    return  start(new ToRunnable(target, method, VOID, null));
  }

  public static ToRunnable start(final Object target, final String method, final int param) {
    return start(new ToRunnable(target, method, INT, new Object[]{param}));
  }
  
  public static ToRunnable start(final ToRunnable toRunnable) {
    // The thread name combines the counter value with ToRunnable.toString, which is the method
    // name followed by its arguments.
    final Thread thread = ThreadUtils.newThread(toRunnable, "MethodExecutor(" + counter.getAndIncrement() + "," + toRunnable + ")");
    // The thread is stored before it starts, so join, isAlive and getTrace work as soon as start
    // returns. These three methods need a ToRunnable launched through start, since only start sets
    // the thread.
    toRunnable.thread = thread;
    thread.start();
    return toRunnable;
  }
  
  public static class ToRunnable implements Runnable, Joinable, Traceable {

    /**
     * result and error are written by the worker thread; reading them after join has returned
     * guarantees they are visible to the caller.
     */
    private Object result;
    private Throwable error;
    private Thread thread;
    private final Object target;
    private final String method;
    private final Class[] classes;
    private final Object[] param;
    
    public ToRunnable(final Object target,
                      final String method,
                      final Class[] classes,
                      final Object[] param) {
      super();
      this.target = target;
      this.method = method;
      this.classes = classes;
      this.param = param;
    }

    @Override
    public void run() {
      try {
        result = exec(target, method, classes, param);
      }
      catch (final Throwable throwable) {
        // Any Throwable, including an InvocationTargetException wrapping the method's own
        // exception, is kept rather than propagated, so the thread ends normally.
        error = throwable;
      }
    }

    @Override
    public String toString() {
      // Used as part of the worker thread's name.
      return method + "(" + ArrayUtils.toString(param, false, false, 10, "", ",", "") + ")";
    }

    public Object getResult() {
      return result;
    }

    public Throwable error() {
      return error;
    }

    @Override
    public void join(final int milliseconds) throws InterruptedException {
      thread.join(milliseconds);
    }

    @Override
    public boolean isAlive() {
      return thread.isAlive();
    }

    @Override
    public String getTrace() {
      return ThreadUtils.getStackTrace(thread);
    }

    /**
     * Reports only a recorded error: a call that returned null and a call not yet run both give
     * false.
     */
    public boolean hasFailed() {
      return error != null;
    }
    
    
    
  }
  
}
