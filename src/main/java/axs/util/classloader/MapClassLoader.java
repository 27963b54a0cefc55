package axs.util.classloader;

import java.util.Map;

/**
 * Loader that reads a class from a Map of resource names (ex.:
 * com/example/Foo.class) to class bytecode, instead of reading it from a file.
 * Keeping all classes in memory may overflow the Java heap.
 */
public class MapClassLoader
  extends CodeClassLoader
{
  protected static final boolean VERBOSE = false;

  /**
   * Keys are resource paths and values are byte[]. A null map makes every lookup fail.
   */
  private Map classes = null;

  /** Constructs the object*/
  public MapClassLoader()
  {
    super();
  }

  /**
   * Constructs the object
   * @param classes
   */
  public MapClassLoader(Map classes)
  {
    this();

    setClasses(classes);
  }

  /**
   * No-op hook for tracing that subclasses may override.
   */
  protected void report(String msg)
  {
  }

  public int size()
  {
    return getClasses() == null ? 0 : getClasses()
          .size();
  }

  public Map getClasses()
  {
    return classes;
  }

  protected void setClasses(Map classes)
  {
    this.classes = classes;
  }

  @Override
  public Object clone()
  {
    // The copy shares the same map instead of copying it.
    return new MapClassLoader(getClasses());
  }

  /**
   * @param classname ex.: com.example.Foo
   * @throws ClassNotFoundException Thrown if the class is not found
   * @return Class the desired class
   */
  @Override
  protected Class findClass(String classname)
      throws ClassNotFoundException
  {
    Class retval = null;

    // Reached only after parent delegation failed, since ClassLoader.loadClass calls findClass
    // last.
    if(getClasses() == null)
    {
      throw new ClassNotFoundException(classname);
    }

    byte[] bytes = null;

    report("Searching for " + classname);

    // "com.example.Foo" becomes "com/example/Foo.class". A value that is not a byte[] throws
    // ClassCastException.
    bytes = (byte[])getClasses()
                    .get(
      classname.replace('.', '/') + ".class");

    if(bytes == null)
    {
      throw new ClassNotFoundException(classname);
    }
    else
    {
      report("Found:" + classname);

      retval = defineClass(
          classname, bytes, 0, bytes.length);
    }

    if(retval == null)
    {
      throw new ClassNotFoundException(classname);
    }

    return retval;
  }

}
