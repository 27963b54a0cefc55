/*
 * URLClassLoader that searches its own URLs before its parent for classes and resources. Names
 * matched by EXCLUDED_PACKAGES go to the parent first. The URL list starts empty and grows through
 * addURL or addFile.
 */
package axs.util.classloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;
import java.util.regex.Pattern;

/**
 * A URLClassLoader that tries to load packages from its URLs (child first
 * semantic) instead of delegating immediately to its parent.
 */
public class OverridingUrlClassLoader extends URLClassLoader
{
  /**
   * lookingAt matches from the start of the name: java.util.List and sun.misc.Unsafe are excluded,
   * while oracle.jdbc.Driver is not, because of the negative lookahead.
   */
  private static final Pattern EXCLUDED_PACKAGES = Pattern.compile("(?:java|javax|sun|oracle(?!\\.jdbc))\\..*");

  public OverridingUrlClassLoader()
  {
    super(new URL[0]);
  }

  public OverridingUrlClassLoader(ClassLoader parent)
  {
    super(new URL[0], parent);
  }

  public OverridingUrlClassLoader(ClassLoader parent, URLStreamHandlerFactory factory)
  {
    super(new URL[0], parent, factory);
  }

  @Override
  public void addURL(URL url)
  {
    if(url == null) throw new NullPointerException();
    super.addURL(url);
  }

  public void addFile(File file) throws MalformedURLException
  {
    super.addURL(file.toURL());
  }

  @Override
  public URL getResource(final String name)
  {
    URL url = findResource(name);
    return (url != null) ? url : super.getResource(name);
  }

  @Override
  synchronized public Class<?> loadClass(String name) throws ClassNotFoundException
  {
    Class<?> c = findLoadedClass(name);
    if(c != null) return c;
    // A class found locally is defined by this loader even when the parent could also supply it;
    // parent delegation is used only after findClass fails.
    if(EXCLUDED_PACKAGES.matcher(name).lookingAt()) return super.loadClass(name);

    try
    {
      return findClass(name);
    }
    catch(ClassNotFoundException e)
    {
      return super.loadClass(name);
    }
  }
}
