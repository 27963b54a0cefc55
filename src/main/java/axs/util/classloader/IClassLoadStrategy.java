package axs.util.classloader;

/**
 * Chooses which loader to use for the caller described by a context.
 */
public interface IClassLoadStrategy
{
  /**
   * Returns best classloader
   * @param ctx Context
   * @return ClassLoader best classloader
   * @throws IllegalArgumentException null input param ctx
   */
  public ClassLoader getClassLoader(ClassLoadContext ctx);

}
