/*
 * Static helpers that send class and resource lookups through VirtualClassLoader, call methods by
 * reflection, and render loader chains and class hierarchies as text. Every reflective call ends
 * in the six-argument executeMethod. The shorter overloads first take parameter types from the
 * runtime classes of the arguments, unless the caller passes them. The class is then resolved from
 * a host object, an explicit loader or forName, and a public method is invoked. printClassLoader
 * walks each loader's parent chain recursively, and hierarchy and toString walk superclasses up to
 * a stop class.
 */
package axs.util.classloader;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedList;
import java.util.List;

public class ClassUtils
{
  public static void setContextClassLoader(ClassLoader classLoader)
  {
    Thread.currentThread()
          .setContextClassLoader(classLoader);
  }

  public static void saveClassLoader(ClassLoader classLoader)
  {
    VirtualClassLoader.saveClassLoader(classLoader);
  }

  /**
   * @see VirtualClassLoader#getClassLoader
   */
  public static ClassLoader getClassLoader()
  {
    return VirtualClassLoader.getClassLoader();
  }

  public static URL getResource(String name)
  {
    return VirtualClassLoader.getResource(name);
  }

  public static InputStream getResourceAsStream(String name)
  {
    return VirtualClassLoader.getResourceAsStream(name);
  }

  /**
   * Uses VirtualClassLoader rather than Class.forName, so the lookup follows whatever loader it
   * selects; newInstance and the no-loader executeMethod path both resolve classes this way.
   */
  public static Class forName(String className)
      throws ClassNotFoundException
  {
    return VirtualClassLoader.forName(className);
  }

  public static Object newInstance(String className)
      throws ClassNotFoundException,
      IllegalAccessException,
      InstantiationException
  {
    try
    {
      Class clazz = forName(className);

      return clazz.newInstance();
    }
    catch(ClassNotFoundException e)
    {
      throw e;
    }
    catch(IllegalAccessException e)
    {
      throw e;
    }
    catch(InstantiationException e)
    {
      throw e;
    }
    catch(Throwable e)
    {
      String msg = "Error creating new instance of " + className + ": " + e;
      InstantiationException ee = new InstantiationException(msg);
      ee.initCause(e);

      throw ee;
    }
  }

  /**
   * Passes null args, so getParametersType yields null pTypes and getMethod looks up the
   * no-argument overload; invoke gets a null host, which suits a static method.
   */
  public static Object executeStaticMethod(String className, String methodName)
    throws
      ClassNotFoundException,
      SecurityException,
      NoSuchMethodException,
      IllegalArgumentException,
      IllegalAccessException,
      InvocationTargetException
  {
    return executeMethod(className, null, methodName, null);
  }

  /**
   * Wraps the String[] in a one-element Object[] so that invoke passes it as main's single
   * parameter instead of spreading it. The derived parameter type is String[].class, which matches
   * main(String[]). args must not be null, because its class is taken to find main.
   */
  public static Object executeMainMethod(ClassLoader loader, String className, String[] args)
    throws
        SecurityException,
        IllegalArgumentException,
        ClassNotFoundException,
        NoSuchMethodException,
        IllegalAccessException,
        InvocationTargetException
    {
      Object[] args2 = new Object[] { args };
      return executeMethod(loader, className, null, "main", args2, getParametersType(args2));
    }

  /**
   * Same wrapping as the loader overload, but the class is resolved through forName; args must
   * again be non-null.
   */
  public static Object executeMainMethod(String className, String[] args)
      throws
          SecurityException,
          IllegalArgumentException,
          ClassNotFoundException,
          NoSuchMethodException,
          IllegalAccessException,
          InvocationTargetException
  {
    return executeStaticMethod(className, "main", new Object[] { args });
  }


  public static Object executeStaticMethod(String className, String methodName, Object[] args)
    throws
      ClassNotFoundException,
      SecurityException,
      NoSuchMethodException,
      IllegalArgumentException,
      IllegalAccessException,
      InvocationTargetException
  {
    return executeMethod(className, null, methodName, args);
  }

  /**
   * Invokes a public instance method on host, whose runtime class is used, so no class name is
   * needed. Parameter types are the exact runtime classes of args, so a method declared with a
   * supertype or primitive parameter does not match; the pTypes overload covers that case.
   */
  public static Object executeCommand(Object host, String methodName, Object[] args)
    throws
      SecurityException,
      IllegalArgumentException,
      NoSuchMethodException,
      IllegalAccessException,
      InvocationTargetException,
      ClassNotFoundException
  {
    return executeMethod(null, host, methodName, args);
  }

  /**
   * Use when the declared parameter types differ from the argument classes, for example an int
   * parameter given an Integer; args is passed to invoke unchanged.
   */
  public static Object executeCommand(Object host, String methodName, Object[] args, Class<?>[] pTypes)
    throws
      SecurityException,
      IllegalArgumentException,
      NoSuchMethodException,
      IllegalAccessException,
      InvocationTargetException,
      ClassNotFoundException
  {
    return executeMethod(null, host, methodName, args, pTypes);
  }

  /**
   * Maps each argument to its exact runtime class, so every element must be non-null. Null args
   * gives null, which getMethod treats as an empty parameter list. Example: {"a", 1} gives
   * {String.class, Integer.class}.
   */
  private static Class<?>[] getParametersType(Object[] args)
  {
    Class<?>[] pTypes = null;

    if(args != null)
    {
      pTypes = new Class<?>[args.length];

      for(int i=0; i<args.length; i++)
      {
        pTypes[i] = args[i].getClass();
      }
    }

    return pTypes;
  }

  private static Object executeMethod(
    String className,
    Object host,
    String methodName,
    Object[] args
    )
    throws
      SecurityException,
      NoSuchMethodException,
      IllegalArgumentException,
      IllegalAccessException,
      InvocationTargetException,
      ClassNotFoundException
  {
    Class<?>[] pTypes = getParametersType(args);

    return executeMethod(className, host, methodName, args, pTypes);
  }

  private static Object executeMethod(
    String  className,
    Object  host,
    String  methodName,
    Object[] args,
    Class<?>[] pTypes
    )
    throws
      SecurityException,
      IllegalArgumentException,
      NoSuchMethodException,
      IllegalAccessException,
      InvocationTargetException,
      ClassNotFoundException
  {
    return executeMethod(null, className, host, methodName, args, pTypes);
  }

  /**
   * A non-null host wins and its runtime class is used. Otherwise className is loaded by loader
   * when one is given, else by forName. getMethod finds only public methods, including inherited
   * ones, and exceptions thrown by the target arrive wrapped in InvocationTargetException.
   */
  private static Object executeMethod(
    ClassLoader loader,
    String  className,
    Object  host,
    String  methodName,
    Object[] args,
    Class<?>[] pTypes
    )
    throws
      SecurityException,
      NoSuchMethodException,
      IllegalArgumentException,
      IllegalAccessException,
      InvocationTargetException,
      ClassNotFoundException
  {
    // Without a host or a class name there is no class to look the method up on.
    if(className == null && host == null)
    {
      throw new IllegalArgumentException("both arguments are null.");
    }

    Class clazz = null;

    if(host != null)
    {
      clazz = host.getClass();
    }
    else
    {
      if(loader == null)
      {
        clazz = ClassUtils.forName(className);
      }
      else
      {
        clazz = loader.loadClass(className);
      }
    }

    Method method = clazz.getMethod(methodName, pTypes);

    return method.invoke(host, args);
  }

  /**
   * Describes the three loaders that VirtualClassLoader reports, each with its full parent chain;
   * no newline separates the line of hashes from the first label.
   */
  public static String printClassLoader()
  {
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

    sb.append("############################################################");
    sb.append("Context ClassLoader: ");
    fillPrintClassLoader(VirtualClassLoader.getContextClassLoader(), sb);

    sb.append("\nThread ClassLoader: ");
    fillPrintClassLoader(VirtualClassLoader.getThreadClassLoader(), sb);

    sb.append("\nSystem ClassLoader: ");
    fillPrintClassLoader(VirtualClassLoader.getSystemClassLoader(), sb);

    return sb.toString();
  }

  public static String printClassLoader(ClassLoader loader)
  {
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

    fillPrintClassLoader(loader, sb);

    return sb.toString();
  }

  /**
   * A MultiplexClassLoader prints its two delegates, and a URLClassLoader prints its class name
   * and its URLs one per indented line; other loaders use toString. Each printed loader then
   * recurses into its parent, introduced by Child of, until getParent returns null.
   */
  private static void fillPrintClassLoader(ClassLoader loader, axs.utilities.strings.StringBuilder sb)
  {
    if(loader == null)
    {
      sb.append("NULL");
    }
    else
    {
      if(loader instanceof MultiplexClassLoader)
      {
        sb.append(loader);

        MultiplexClassLoader multiLoader = (MultiplexClassLoader)loader;

        ClassLoader childContextLoader = multiLoader.getContextLoader();
        // A delegate equal to the current thread's loader is only named, not expanded again; a
        // null delegate takes the else branch and prints NULL.
        if(childContextLoader != null && childContextLoader.equals(VirtualClassLoader.getContextClassLoader()))
        {
          sb.append("- MultiplexClassLoader.contextLoader is equal to Thread.currentThread().getContextClassLoader()");
        }
        else
        {
          sb.append("- MultiplexClassLoader.contextLoader:");
          fillPrintClassLoader(childContextLoader, sb);
        }

        ClassLoader childThreadLoader = multiLoader.getThreadLoader();
        if(childThreadLoader != null && childThreadLoader.equals(VirtualClassLoader.getThreadClassLoader()))
        {
          sb.append("- MultiplexClassLoader.threadLoader is equal to Thread.currentThread().getClass().getClassLoader()");
        }
        else
        {
          sb.append("- MultiplexClassLoader.threadLoader:");
          fillPrintClassLoader(childThreadLoader, sb);
        }
      }
      else
      if(loader instanceof URLClassLoader)
      {
        URLClassLoader urlLoader = (URLClassLoader)loader;

        sb.append(urlLoader.getClass().getName());
        ArrayUtils.printArray(
          urlLoader.getURLs(),
          sb,
          "\n   ",
          "\n   ",
          ""
          );
      }
      else
      {
        sb.append(loader);
      }

      ClassLoader parentLoader = loader.getParent();
      if(parentLoader != null)
      {
        sb.append("\nChild of:");

        fillPrintClassLoader(parentLoader, sb);
      }
    }
  }

  /**
   * Loads classHierarchy with Class.forName rather than VirtualClassLoader. Any failure returns
   * false, including an unknown name or a null clazz.
   */
  public static boolean isAssignableFrom(String classHierarchy, Class clazz)
  {
    try
    {
      Class clazz2 = Class.forName(classHierarchy);
      return clazz2.isAssignableFrom(clazz);
    }
    catch(Throwable e)
    {
      return false;
    }
  }

  public static Class[] hierarchy(Class clazz)
  {
    return hierarchy(clazz, null);
  }

  /**
   * Collects clazz and its superclasses, most derived first, and stops before parent, which is
   * left out. If parent is not an ancestor, the walk goes past Object and ends at null. Example:
   * ArrayList with stop AbstractCollection gives ArrayList, AbstractList.
   */
  public static Class[] hierarchy(Class clazz, Class parent)
  {
    List list = new LinkedList();

    Class i = clazz;

    while(i != parent && i != null)
    {
      list.add(i);

      i = i.getSuperclass();
    }

    return (Class[])list.toArray( new Class[list.size()]);
  }

  public static String toString(Object o, Class parent)
  {
    if(o == null)
    {
      return "null";
    }

    Class[] classes = hierarchy(o.getClass(), parent);

    return toString(classes);
  }

  /**
   * Passes Object.class as the stop class, so Object itself is left out of the chain.
   */
  public static String toString(Object o)
  {
    return toString(o, Object.class);
  }

  /**
   * Joins the names with --> in the order given; an empty array yields an empty string.
   */
  public static String toString(Class[] classes)
  {
    StringBuilder sb = new StringBuilder();

    if(classes.length > 0)
    {
      sb.append(TextUtils.getName(classes[0]));

      for(int i=1; i<classes.length; i++)
      {
        sb.append("-->");
        sb.append(TextUtils.getName(classes[i]));
      }
    }

    return sb.toString();
  }

}
