package axs.util.reflection;

import java.util.HashSet;
import java.util.Set;

/**
 * Interface utilities.
 */
public class InterfaceUtils {
  private static final Class[] EMPTY = new Class[0];

  /**
   * Retrieves all the interfaces implemented by the specified class and its superclasses.
   *
   * @param clazz Class
   * @return Class[]
   */
  public static Class[] getInterfaces(Class clazz) {
    // The set is created lazily. It stays null when no class in the chain declares interfaces, and
    // then the shared EMPTY array is returned.
    Set set = null;

    // Only interfaces declared directly on each class in the chain are added. Superinterfaces of
    // those interfaces are not.
    while (clazz != null) {
      set = getInterfaces(set, clazz);
      clazz = clazz.getSuperclass();
    }

    // A HashSet is used, so duplicates across the chain collapse and the order is unspecified.
    return (set == null) ? EMPTY : (Class[])set.toArray(new Class[set.size()]);
  }

  /**
   * Retrieves all the interfaces implemented by the specified object and its superclasses.
   *
   * @param object Object
   * @return Class[]
   */
  public static Class[] getInterfaces(Object object) {
    return (object == null) ? EMPTY : getInterfaces(object.getClass());
  }

  private static Set getInterfaces(Set set, Class clazz) {
    Class[] classes = clazz.getInterfaces();

    if ((classes != null) && (classes.length > 0)) {
      if (set == null) {
        set = new HashSet();
      }

      for (int i = 0; i < classes.length; i++) {
        set.add(classes[i]);
      }
    }

    return set;
  }
}
