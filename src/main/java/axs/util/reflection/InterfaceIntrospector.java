/*
 * Lists method names through reflection. The static helpers collect the public instance methods of
 * a class that take no arguments and return a value, optionally sorted and with Object's own such
 * methods removed. The instance methods walk the interfaces of a class and its superclasses, keep
 * the interface names an InterfaceFilter accepts, reload those classes by name, and then gather
 * the sorted names of their methods that pass a MethodFilter.
 */
package axs.util.reflection;

import axs.util.ArrayUtils;
import axs.util.classloader.ClassUtils;
import axs.util.collection.MapUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Interface introspector class.
 */
public class InterfaceIntrospector {
  /**
   * Built once at class initialisation from Object's value-returning no-argument methods
   * (getClass, hashCode, toString); it is the exclusion list for getSortedEmptyMethods(clazz,
   * true).
   */
  private static final String[] objectMethods = getSortedEmptyMethods(java.lang.Object.class);

  /*
 * returns the names of the public non-static, non-void methods without arguments.
 */
  public static String[] getEmptyMethods(Class clazz) {
    Method[] methods = clazz.getMethods();
    ArrayList list = new ArrayList();

    for (int i = 0; i < methods.length; i++) {
      // getMethods includes inherited public methods, so static ones are skipped here explicitly.
      if ((methods[i] == null) || Modifier.isStatic(methods[i].getModifiers())) {
        continue;
      }

      Class[] params = methods[i].getParameterTypes();

      if ((params != null) && (params.length != 0)) {
        continue;
      }

      Class retClass = methods[i].getReturnType();

      // Both primitive void and the Void wrapper are rejected, so only methods that return a value
      // are kept.
      if ((retClass != null) && (!void.class.isAssignableFrom(retClass)) && (!Void.class.isAssignableFrom(retClass))) {
        list.add(methods[i].getName());
      }
    }

    return (String[])list.toArray(new String[list.size()]);
  }

  public static String[] getSortedEmptyMethods(Class clazz) {
    String methods[] = getEmptyMethods(clazz);
    Arrays.sort(methods);

    return methods;
  }

  public static String[] getSortedEmptyMethods(Class clazz, boolean onlyNotObjectMethods) {
    String methods[] = getSortedEmptyMethods(clazz);

    if (onlyNotObjectMethods) {
      List lista = new LinkedList();

      for (int i = 0; i < methods.length; i++) {
        // Names also found in Object's list, such as toString or hashCode, are dropped, so only
        // the getters specific to the class remain.
        if (ArrayUtils.search(objectMethods, methods[i]) != -1) {
          continue;
        }

        lista.add(methods[i]);
      }

      methods = (String[])lista.toArray(new String[lista.size()]);
    }

    return methods;
  }

  //Returns the sorted names of the methods of the filtered interfaces that pass the method filter.
  public String[] getMethods(Class clazz, InterfaceFilter filter, MethodFilter modFilter) {
    // Matching interfaces are found by name and loaded again through ClassUtils.forName.
    Class classes[] = getInterfaces(clazz, filter);
    // The TreeSet removes duplicate names coming from overloads or from several interfaces, and it
    // sorts the result.
    Set set = new TreeSet();

    for (int i = 0; i < classes.length; i++) {
      Method[] methods = classes[i].getMethods();

      for (int j = 0; j < methods.length; j++) {
        if (modFilter.filter(methods[j])) {
          set.add(methods[j].getName());
        }
      }
    }

    return (String[])set.toArray(new String[set.size()]);
  }

  public Class[] getInterfaces(Class clazz, InterfaceFilter filter) {
    try {
      // The private walk returns a sorted set of names. Any checked failure while loading a class
      // is wrapped in a RuntimeException, while runtime exceptions and Errors are rethrown
      // unchanged.
      Object[] values = MapUtils.getValues(getInterfaces(clazz, null, filter));
      Class[] classes = new Class[values.length];

      for (int i = 0; i < values.length; i++) {
        classes[i] = ClassUtils.forName((String)values[i]);
      }

      return classes;
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * One set is created on the first call and passed down through every recursive call, so names
   * found at each level build up in a single sorted collection.
   */
  private Set getInterfaces(Class clazz, Set set, InterfaceFilter filter) {
    if (set == null) {
      set = new TreeSet();
    }

    Class[] classes = clazz.getInterfaces();

    for (int i = 0; i < classes.length; i++) {
      if (filter.filter(classes[i])) {
        set.add(classes[i].getName());
      }

      Class[] interfaces = classes[i].getClass().getInterfaces();

      if ((interfaces != null) && (interfaces.length > 0)) {
        set = getInterfaces(classes[i], set, filter);
      }
    }

    // The walk up the superclass chain stops when getSuperclass returns null, which happens at
    // Object and for interfaces.
    if (clazz.getSuperclass() != null) {
      set = getInterfaces(clazz.getSuperclass(), set, filter);
    }

    return set;
  }
}
