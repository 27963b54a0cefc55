/*
 * URLClassLoader whose URL list starts empty and grows through addJar, plus a static helper that
 * builds one from the .jar files directly inside a directory. The String form of addJar parses the
 * URL. It reports a failure to the given debugger, or to Logger when the debugger is null, and
 * returns the error instead of throwing. setClassPath returns its loader only when at least one
 * jar was added, and null otherwise.
 */
package axs.util.classloader;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileFilter;
import java.net.URL;
import java.net.URLClassLoader;

public class JarClassLoader
  extends URLClassLoader
{
  /** Constructor with the given parent class loader.*/
  public JarClassLoader(ClassLoader parent)
  {
    super( new URL[0], parent);
  }

  /**
   * Creates a new class loader without URLs. The parent is the class loader
   * returned by ClassUtils.getClassLoader().
   */
  public JarClassLoader()
  {
    this(ClassUtils.getClassLoader());
  }

  /**
   * Constructor.
   * @param pathToJar
   */
  public JarClassLoader(String pathToJar)
  {
    this();

    addJar(pathToJar);
  }

  /**
   * Add external jar to the pool
   * @param debugger Debugger receiving the error, or null to log it
   * @param url      URL of the jar
   * @return the error raised, or null on success
   */
  public Throwable addJar(Debugger debugger, String url)
  {
    try
    {
      // A malformed URL string throws here and is reported below, and nothing is added in that
      // case.
      addURL( new URL(url));

      return null;
    }
    catch(Throwable e)
    {
      if(debugger == null)
      {
        Logger.printTrace(e);
      }
      else
      {
        debugger.error(e);
      }

      return e;
    }
  }

  public void addJar(String url)
  {
    addJar(null, url);
  }

  public void addJar(URL url)
  {
    super.addURL(url);
  }

  @Override
  public String toString()
  {
    return super.toString();
  }

/**
 * Returns null when classpath is empty, the path is not an existing directory, it holds no jar
 * files, or every addJar failed, so callers must handle null.
 */
public static ClassLoader setClassPath(Debugger debugger, String classpath, ClassLoader parent)
  {
    Debugger debugger2 = ProxyDebugger.instance(debugger);
    
    if(TextUtils.isEmpty(classpath))
    {
      debugger2.error("axs.classpath not specified. Skipping external jar import");

      return null;
    }

    File directory = new File(classpath);

    // Only the directory's own entries are scanned, not subdirectories; the filter accepts names
    // ending in .jar in any letter case, e.g. LIB.JAR.
    if(directory.exists() && directory.isDirectory())
    {
      FileFilter myfilter = new FileFilter()
        {
          @Override
          public boolean accept(File f)
          {
            return f != null &&
                   f.isFile() &&
                   f.getName()
                    .toLowerCase()
                    .endsWith(".jar");
          }

        };

      File[] jars = directory.listFiles(myfilter);

      if(jars != null && jars.length > 0)
      {
        // With no parent given, String's loader is used; String is a bootstrap class, so that is
        // null and the new loader delegates to the bootstrap loader.
        JarClassLoader jarClassLoader = new JarClassLoader(parent == null ? classpath.getClass()
                                                                                     .getClassLoader()
                                                                        : parent);
        int count = 0;

        for(int i = 0; i < jars.length; i++)
        {
          // Each file becomes an absolute file: URI string, which addJar parses back into a URL.
          Throwable t = jarClassLoader.addJar(
                                    debugger2, jars[i].getAbsoluteFile().toURI().toString());

          if(t == null)
          {
            debugger2.debug("Added to classpath " + jars[i].getName());
            count++;
          }
          else
          {
            debugger2.debug("Error adding to classpath " + jars[i].getName() +
                           " - " + t);
          }
        }

        if(count > 0)
        {
          debugger2.debug("Total of " + count + " jars loaded: " +
                         "return class loader is " + jarClassLoader);

          return jarClassLoader;
        }
      }
    }
    else
    {
      debugger2.error("Directory \"" + directory +
                     "\" does not exists. Skipping external jar import");
    }

    return null;
  }

}
