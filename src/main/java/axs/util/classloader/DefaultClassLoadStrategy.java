package axs.util.classloader;

public class DefaultClassLoadStrategy
  implements IClassLoadStrategy
{
  @Override
  public ClassLoader getClassLoader(ClassLoadContext ctx)
  {
    if(ctx == null)
    {
      throw new IllegalArgumentException("null input: ctx");
    }

    ClassLoader best = null;

    // Inputs
    ClassLoader caller  = ctx.getCallerClass().getClassLoader();
    ClassLoader context = Thread.currentThread().getContextClassLoader();

    /**
     * Fix group and unify context <= caller loader
     */
    if(isChild(context, caller))
    {
      best = caller;
    }
    else if(isChild(caller, context))
    {
      best = context;
    }
    else
    {
      best = context;
    }

    /**
     * Fix group and unify context <= system loader: use the system loader
     * when best is an ancestor of it (a null loader counts as the root).
     */
    ClassLoader system = ClassLoader.getSystemClassLoader();

    if(best != system)
    {
      if(isChild(best, system))
      {
        best = system;
      }
    }

    return best;
  }

   /**
    * True when candidate is parent or one of its ancestors. A null candidate stands for the
    * bootstrap root, an ancestor of every loader.
    */
   private static boolean isChild(ClassLoader candidate, ClassLoader parent)
  {
    if(candidate == parent) return true;

    if(parent == null) return false;

    if(candidate == null) return true;

    while(parent != null)
    {
      if(parent == candidate)
      {
        return true;
      }

      parent = parent.getParent();
    }

    return false;
  }


}
