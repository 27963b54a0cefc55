package axs.util.classloader;

/**
 * The purpose of this class loader (CCL) is to load *.class file that contains
 * java byte code encoded in binary. In order to load java classes, this class
 * uses {@see java.lang.ClassLoader#defineClass} method of parent class and call
 * it with the binary data in parameter.
 */
public class CodeClassLoader
  extends JarClassLoader
  implements Cloneable
{
  /**
   * Constructs that object.
   */
  public CodeClassLoader()
  {
    // The parent is whatever ClassUtils.getClassLoader() returns at construction time.
    super(ClassUtils.getClassLoader());
  }

  /** Returns clone of this object (CodeClassLoader).*/
  @Override
  public Object clone()
  {
    try
    {
      // Field-by-field copy of this loader. The checked CloneNotSupportedException is turned into
      // an unchecked one.
      return super.clone();
    }
    catch(Throwable e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Creates instance from binary java bytecodes.
   * @param clazz Expected class name
   * @param bytecode Java bytecode
   * @throws IllegalAccessException When the class or its nullary constructor is
   *                                not accessible.
   * @throws InstantiationException When the class is abstract, is an interface,
   *                                is an array class, or has no nullary
   *                                constructor.
   * @return Created instance
   */
  public Object createInstance(String clazz, byte[] bytecode)
    throws IllegalAccessException,
           InstantiationException
  {
    // The whole array must hold one class whose name matches clazz. Defining a name this loader
    // already defined throws LinkageError.
    Class clazz2 = defineClass(clazz, bytecode, 0, bytecode.length);

    Object instance = clazz2.newInstance();

    return instance;
  }

  /**
   * Returns true if clazz was cached
   */
  public boolean isCached(String clazz)
  {
    Class clazz2 = findLoadedClass(clazz);
    return clazz2 != null;
  }
}
