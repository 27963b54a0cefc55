package axs.util.classloader;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Picks the class loader for a caller up the stack through a DefaultClassLoadStrategy.
 */
public abstract class ClassLoaderResolver
{
  private static final IClassLoadStrategy strategy = new DefaultClassLoadStrategy();

  private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

  /**
   * Returns the loader that the strategy picks for the caller class callerOffset frames above the
   * class calling this method: 0 is that class itself, 1 its caller, and so on. A stack shorter
   * than that uses the outermost class.
   */
  public static ClassLoader getClassLoader(final int callerOffset)
  {
    final List<Class<?>> stack = WALKER.walk(s -> s.map(StackWalker.StackFrame::getDeclaringClass)
      .collect(Collectors.toList()));
    // stack[0] is this class, stack[1] the class that asked.
    final int index = Math.min(1 + Math.max(0, callerOffset), stack.size() - 1);
    return strategy.getClassLoader(new ClassLoadContext(stack.get(index)));
  }

  private ClassLoaderResolver()
  {
  }
}
