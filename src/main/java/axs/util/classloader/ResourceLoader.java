/*
 * Static helpers that ask ClassLoaderResolver for a class loader and use it to load a class or
 * look up resources. Each method resolves the loader again on every call, and the resource lookups
 * use the JVM's system loader when the resolver returns null.
 */
package axs.util.classloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

/**
 * The private constructor means no instance can be made, even by a subclass outside this class, so
 * only the static methods are usable.
 */
public abstract class ResourceLoader
{

 //===========================================================
 //- PUBLIC STATIC
 //===========================================================
 
 public static Class loadClass(String name)
 throws ClassNotFoundException {

  ClassLoader cl = ClassLoaderResolver.getClassLoader(1);

  // Passing false loads the class without running its static initializers; a null loader here
  // makes Class.forName use the bootstrap loader.
  return Class.forName(name, false, cl);
 }


 public static URL getResource(String name)
 {
  ClassLoader cl = ClassLoaderResolver.getClassLoader(1);

  // With no resolved loader, ClassLoader.getSystemResource searches the system class path instead.
  return cl != null ? cl.getResource(name) : ClassLoader.getSystemResource(name);
 }


 public static InputStream getResourceAsStream(String name)
 {
  ClassLoader cl = ClassLoaderResolver.getClassLoader(1);

  return cl != null ? cl.getResourceAsStream(name) : ClassLoader.getSystemResourceAsStream(name);
 }


 public static Enumeration getResources(String name)
 throws IOException
 {
  ClassLoader cl = ClassLoaderResolver.getClassLoader(1);

  return cl != null ? cl.getResources(name) : ClassLoader.getSystemResources(name);
 }



 //===========================================================
 //- PRIVATE
 //===========================================================
 
 private ResourceLoader()
 {
 }

}
