/*
 * Carries the caller class that a class-load strategy uses to choose a loader.
 */
package axs.util.classloader;

public class ClassLoadContext
{
  private final Class<?> caller;

  public final Class<?> getCallerClass()
  {
    return caller;
  }

  ClassLoadContext(Class<?> caller)
  {
    this.caller = caller;
  }

}
