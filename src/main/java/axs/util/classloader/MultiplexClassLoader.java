/*
 * Class loader whose parent is the system loader. When the parent chain cannot find a class or
 * resource, it falls back to two delegates captured at construction: the thread's context loader
 * and the loader of the thread's class. A delegate is kept only if it is non-null and differs from
 * the system loader, and the thread loader must also differ from the context loader, so no loader
 * is asked twice. findResources chains all present loaders' enumerations through
 * ResourceEnumeration.
 */
package axs.util.classloader;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Loader used for two main purposes:
 * <ol>
 *   <li>Replace invalid System ClassLoader</li>
 *   <li>Linking the Loader used in development mode with the one used from other
 *       process calling the library, so that the classloader hierarchy of the
 *       caller is preserved along the execution chain.</li>
 * </ol>
 */
public class MultiplexClassLoader
  extends ClassLoader
{
  private final ClassLoader contextLoader;
  private final ClassLoader threadLoader;

  /**
   * Delegates come from the thread that calls the constructor, so the loader keeps that thread's
   * loaders even when it is later used on another thread.
   */
  public MultiplexClassLoader()
  {
    super(getSystemClassLoader());

    ClassLoader systemLoader = getSystemClassLoader();
    ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
    ClassLoader threadLoader = Thread.currentThread().getClass().getClassLoader();

    this.contextLoader = (contextLoader != null && contextLoader != systemLoader) ? contextLoader : null;
    this.threadLoader = (threadLoader != null && threadLoader != systemLoader && threadLoader != contextLoader) ? threadLoader : null;
  }

  @Override
  protected Class<?> findClass(String name) throws ClassNotFoundException
  {
    try
    {
      // ClassLoader.findClass always throws ClassNotFoundException, so this only leads into the
      // fallback; loadClass has already asked the system parent before calling findClass.
      return super.findClass(name);
    }
    catch (ClassNotFoundException e)
    {
      if (contextLoader != null)
      {
        try
        {
          // Delegates are called through loadClass, so each consults its own parent chain first.
          return contextLoader.loadClass(name);
        }
        catch (ClassNotFoundException ignore)
        {}
      }

      if (threadLoader != null)
      {
        try
        {
          return threadLoader.loadClass(name);
        }
        catch (ClassNotFoundException ignore)
        {}
      }

      // none of the loaders found the class
      throw new ClassNotFoundException(name);
    }
  }

  @Override
  protected URL findResource(String name)
  {
    // The base findResource returns null, so the lookup in effect starts with the context
    // delegate.
    URL result = super.findResource(name);

    if (result == null && contextLoader != null)
    {
      result = contextLoader.getResource(name);
    }

    if (result == null && threadLoader != null)
    {
      result = threadLoader.getResource(name);
    }

    return result;
  }

  @Override
  protected Enumeration<URL> findResources(String name) throws IOException
  {
    // Holds at most three enumerations: the base one and one per present delegate.
    List<Enumeration<URL>> enums = new ArrayList<Enumeration<URL>>(3);

    enums.add(super.findResources(name));

    if (contextLoader != null)
    {
      enums.add(contextLoader.getResources(name));
    }

    if (threadLoader != null)
    {
      enums.add(threadLoader.getResources(name));
    }

    // NOTE: At this point, some duplicate resources may appear.

    return new ResourceEnumeration(enums.iterator());
  }

  public ClassLoader getContextLoader()
  {
    return contextLoader;
  }

  public ClassLoader getThreadLoader()
  {
    return threadLoader;
  }

  /**
   * Flattens a sequence of enumerations into one, in list order.
   */
  private static final class ResourceEnumeration implements Enumeration<URL>
  {
    private final Iterator<Enumeration<URL>> resources;
    private Enumeration<URL> current;

    static private final Enumeration<URL> EMPTY = new Enumeration<URL>()
    {
      @Override
      public boolean hasMoreElements()
      {
        return false;
      }

      @Override
      public URL nextElement()
      {
        throw new NoSuchElementException();
      }
    };

    ResourceEnumeration(Iterator<Enumeration<URL>> elements)
    {
      this.resources = elements;
      // Starting from EMPTY lets the first current() call move to the first real enumeration
      // without a null check.
      this.current = EMPTY;
    }

    /**
     * Skips exhausted or empty enumerations. Once all are used up, it returns the last one, whose
     * hasMoreElements is false.
     */
    private Enumeration<URL> current()
    {
      while (!current.hasMoreElements() && resources.hasNext())
      {
        current = resources.next();
      }
      return current;
    }

    @Override
    public boolean hasMoreElements()
    {
      return current().hasMoreElements();
    }

    @Override
    public URL nextElement()
    {
      return current().nextElement();
    }
  }

}
