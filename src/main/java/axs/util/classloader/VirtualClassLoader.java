package axs.util.classloader;

import java.io.InputStream;
import java.net.URL;

/**
 * Resolves classes and resources by trying a saved ClassLoader first, then the context, thread and system
 *  class loaders.
 *
 */

class VirtualClassLoader
{

 //===========================================================
 //- PRIVATE STATIC
 //===========================================================

 private static ClassLoader saved;

 //===========================================================
 //- PROTECTED STATIC
 //===========================================================
 
 protected static void saveClassLoader(ClassLoader cl)
 {
  // A non-null loader saved here takes precedence over every other loader. Passing null restores
  // the context, thread and system chain.
  saved = cl;
 }

 /**
  * Returns the first non-null loader, in this order: saved, context, the current thread's class
  * loader, system.
  */
 protected static ClassLoader getClassLoader()
 {
  ClassLoader cl = null;
  
  if (saved != null) {
   return saved;
  }

  if ((cl = getContextClassLoader()) != null) {
   return cl;
  }

  if ((cl = getThreadClassLoader()) != null) {
   return cl;
  }

  return getSystemClassLoader();
 }


 protected static URL getResource(String name)
 {
  try
  {
   // Tries each distinct loader in priority order. The first non-null URL wins.
   ClassLoader[] cls = getClassLoaders();

   for (int i = 0; i < cls.length; i++) {
    if (cls[i] != null) {
     URL url = cls[i].getResource(name);
     if (url != null) {
      return url;
     }
    }
   }
  }
  catch (Throwable th) {}

  return null;
 }


 protected static InputStream getResourceAsStream(String name)
 {
  try
  {
   URL url = getResource(name);
   // The stream is opened from the located URL. Open errors are swallowed and give null, not an
   // exception.
   return url == null ? null : url.openStream();
  }
  catch (Throwable th) {}

  return null;
 }


 protected static Class forName(String name)
 throws ClassNotFoundException
 {
  ClassLoader[] cls = getClassLoaders();

  Class cl;
  for (int i = 0; i < cls.length; i++) {
   cl = loadClass(cls[i], name);
   if (cl != null) {
    return(cl);
   }
  }
  
  // Last resort: Class.forName with this class's own defining loader.
  cl = loadClass(name);
  if (cl == null) {
   throw new ClassNotFoundException("Class " + name + " not found.");
  }
  
  return(cl);
 }


 //===========================================================
 //- PRIVATE STATIC
 //===========================================================

 private static ClassLoader[] getClassLoaders()
 {
  // Due to the fact that load is attempted in array iteration order, we have to this in this order
  ClassLoader[] cls = { getSavedClassLoader(), getContextClassLoader(), getThreadClassLoader(), getSystemClassLoader() };

  // Duplicates are nulled rather than removed, so the array stays fixed at four slots and callers
  // must skip null entries.
  int len = cls.length;

  // Null out duplicates so each loader is tried only once
  for (int i = 0; i < len-1; i++) {
   if (cls[i] != null) {
    for (int j = i+1; j < len; j++) {
     if (cls[i] == cls[j]) {
      cls[j] = null;
     }
    }
   }
  }

  return(cls);
 }


 /**
  * Load a class from a specific ClassLoader. Return null if
  * the class isn't found.
  *
  * @param className the name of the class to load.
  * @param cl  the classloader with which to load the class.
  * @return The class that was loaded, otherwise null.
  */
 private static Class loadClass(ClassLoader cl, String className)
 {
  try {
   // Null slots and any Throwable, including linkage errors, are reported as not found.
   return((cl==null) ? null : cl.loadClass(className));
  }
  catch (Throwable t) {
  }

  return(null);
 }


 private static Class loadClass(String className)
 {
  try
  {
   return Class.forName(className);
  }
  catch (Throwable t) {
  }

  return(null);
 }


 //===========================================================
 //- PROTECTED STATIC
 //===========================================================
 
 protected static ClassLoader getContextClassLoader() { return Thread.currentThread().getContextClassLoader(); }

 /**
  * This is the loader of the Thread subclass itself. It is null for a bootstrap-loaded class such
  * as java.lang.Thread.
  */
 protected static ClassLoader getThreadClassLoader() { return Thread.currentThread().getClass().getClassLoader(); }

 protected static ClassLoader getSystemClassLoader() { return ClassLoader.getSystemClassLoader(); }


 //===========================================================
 //- PRIVATE STATIC
 //===========================================================
 
 private static ClassLoader getSavedClassLoader() { return saved; }

}
