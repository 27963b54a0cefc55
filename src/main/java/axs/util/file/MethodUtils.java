/*
 * Reflection helpers that find and call methods by name, read fields (non-public declared ones
 * included), build signature strings used to deduplicate and compare methods, and wrap objects in
 * dynamic proxies over every interface their class hierarchy implements. The invoke family looks
 * methods up either by exact parameter types or by name alone, and the static variants that take a
 * class name load it with Class.forName first. The name-only lookups other than invokeStaticUnsafe
 * swallow every Throwable and return null, so null can mean no match, a failed call, or a method
 * that returned null; the field helpers and invokeStaticUnsafe throw instead.
 */
package axs.util.file;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MethodUtils
{
    /**
     * Turns a bean accessor name into its property name by stripping "get", or else "is", and
     * lowercasing the next letter: "getName" gives "name", "isOpen" gives "open", "getURL" gives
     * "uRL"; a name with neither prefix gives null.
     */
    public static String getter(String name) {
        if (name == null) return null;
        String getter = name(name, "get");
        return getter == null ? name(name, "is") : getter;
    }

    /**
     * Returns null unless the name is longer than the prefix, starts with it and has an upper-case
     * letter right after it, so "get" alone and "getx" both yield null.
     */
    private static String name(String name, String prefix)
    {
        if (name.length() > prefix.length() && name.startsWith(prefix) && Character.isUpperCase(name.charAt(prefix.length()))) {
            return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length()+1);
        }
        return null;
    }

    /**
     * Finds the public method taking exactly one String; the int and boolean forms search for the
     * primitive class, so a method declared with Integer or Boolean is not found by them.
     */
    public static Object invoke(Object obj, String methodName, String param) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Method met = obj.getClass().getMethod(methodName, new Class[] { String.class });

        // setAccessible lets the call succeed when the public method belongs to a class that is
        // not itself public.
        met.setAccessible(true);

        return met.invoke(obj, new Object[] { param });
    }

    public static Object invoke(Object obj, String methodName, int param) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Method met = obj.getClass().getMethod(methodName, new Class[] { int.class });

        met.setAccessible(true);

        return met.invoke(obj, new Object[] { param });
    }

    public static Object invoke(Object obj, String methodName, boolean param) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Method met = obj.getClass().getMethod(methodName, new Class[] { boolean.class });

        met.setAccessible(true);

        return met.invoke(obj, new Object[] { param });
    }

    public static Object invoke(Object obj, String methodName) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        // A null parameter array means the method must take no arguments.
        Method met = obj.getClass().getMethod(methodName, (Class[]) null);

        met.setAccessible(true);

        return met.invoke(obj, (Object[]) null);
    }

    /**
     * Loads the class by name and returns its public method with the given parameter types, or
     * null if the class or method is missing or loading fails.
     */
    public static Method getMethod(String clazz, String method, Class<?>... params)
    {
        try
        {
            return Class.forName(clazz).getMethod(method, params);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    public static Object invokeStatic(String clazz, String method)
    {
        // The null literal resolves to the Object[] overload, the most specific one, so this call
        // runs invokeStaticUnsafe with no arguments.
        return invokeStatic(clazz, method, null);
    }

    /**
     * Calls the first public method named methodName with arg as its single argument, or with no
     * arguments when arg is null; parameter types are not checked, so a mismatch or any other
     * failure returns null, the same as no match.
     */
    public static Object invokeStatic(String clazz, String methodName, Object arg)
    {
        try
        {
            for (Method method : Class.forName(clazz).getMethods())
            {
                if (methodName.equals(method.getName()))
                {
                    method.setAccessible(true);
                    return method.invoke(null, arg == null ? null : new Object[] {arg});
                }
            }

            return null;
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * Same lookup as invokeStaticUnsafe, but every Throwable becomes a null result.
     */
    public static Object invokeStatic(String clazz, String methodName, Object[] args)
    {
        try
        {
            return invokeStaticUnsafe(clazz, methodName, args);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * Takes the first public method whose name matches, in the order getMethods returns them, and
     * invokes it with a null receiver, so an instance method throws NullPointerException; lookup
     * and call errors propagate to the caller.
     */
    public static Object invokeStaticUnsafe(String clazz, String methodName, Object[] args) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        for (Method method : Class.forName(clazz).getMethods())
        {
            if (methodName.equals(method.getName()))
            {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }

        return null;
    }

    /**
     * Instance counterpart of invokeStatic: the first public method with the given name on obj's
     * class is called with args unchecked, and the result is null on no match or any failure.
     */
    public static Object invoke(Object obj, String methodName, Object[] args) {
        try {
            for (Method method : obj.getClass().getMethods())
            {
              if (methodName.equals(method.getName()))
              {
                  method.setAccessible(true);
                  return method.invoke(obj, args);
              }
            }

            return null;
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * Keeps one method per name, the last one seen wins because TreeMap.put replaces, and returns
     * them sorted by name; null and arrays of fewer than two elements come back unchanged. For
     * foo(int), bar(), foo(String) the result is bar(), foo(String).
     */
    public static Method[] uniqueByName(Method[] methods)
    {
        if (methods == null || methods.length < 2) return methods;

        TreeMap<String, Method> unique = new TreeMap<String, Method> ();

        for (int i=0; i < methods.length; i++)
        {
            unique.put(methods[i].getName(), methods[i]);
        }

        return unique.values().toArray(new Method[unique.size()]);
    }

    /**
     * Keyed on the toString signature, so overloads survive and only entries with identical return
     * type, name and parameter types collapse; order follows the signature string, which begins
     * with the return type.
     */
    public static Method[] uniqueByNameAndParams(Method[] methods)
    {
        if(methods == null || methods.length < 2) return methods;

        TreeMap<String, Method> unique = new TreeMap<String, Method>();

        for(int i=0; i < methods.length; i++)
        {
            unique.put(toString(methods[i]), methods[i]);
        }

        return unique.values().toArray(new Method[unique.size()]);
    }

    /**
     * Joins return type, name and comma-separated parameter types with no spaces, using
     * Class.toString, so int indexOf(String) becomes "int indexOf(class java.lang.String)"; any
     * exception is returned as "<exception text>" instead of thrown.
     */
    public static String toString(Method method)
    {
        try {
            StringBuffer buff = new StringBuffer();

            buff.append(method.getReturnType() + " ");
            buff.append(method.getName() + "(");

            Class[] p = method.getParameterTypes();
            for (int i = 0; i < p.length; ++i)
            {
                buff.append(p[i]);
                if (i < p.length - 1) buff.append(",");
            }

            buff.append(")");
            return buff.toString();
        }
        catch (Exception e)
        {
            return "<" + e + ">";
        }
    }

    /**
     * Matches by signature string, not by declaring class, so equal signatures from unrelated
     * classes count as contained; an element that is not a Method throws ClassCastException.
     */
    public static boolean contains(List methods, Method method)
    {
        String methodStr = toString(method);

        for (Method m : (List<Method>) methods)
        {
            if (toString(m).equals(methodStr)) return true;
        }

        return false;
    }

    /**
     * Reads a declared field of clazz, private ones included; for a static field Field.get ignores
     * defaultValue, while for an instance field it is the object read from.
     */
    public static Object getStatic(Class clazz, Object defaultValue, String fieldName) throws Throwable
    {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(defaultValue);
    }


    public static Object getInstance(Object obj, String fieldName) throws Throwable
    {
        Field field = getField(obj, fieldName);
        return field.get(obj);
    }

    /**
     * Only fields declared by obj's own class are found; a field inherited from a superclass
     * throws NoSuchFieldException.
     */
    public static Field getField(Object obj, String fieldName) throws Throwable
    {
        Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    private static List getAllInterfaces(Class type)
    {
        return type == null ? null : getAllInterfaces(type, new ArrayList());
    }

    /**
     * Walks cls and each superclass, adding every interface not yet listed and recursing into it
     * to pick up the interfaces it extends; the contains check keeps duplicates out and stops
     * repeated descent into shared parents. For an interface getSuperclass is null, so the
     * recursive call visits only that interface's own parents.
     */
    private static List getAllInterfaces(Class cls, List list)
    {
        while(cls != null)
        {
          Class[] intfs = cls.getInterfaces();
          for(int i = 0; i < intfs.length; i++)
          {
              if (list.contains(intfs[i])) continue;
              list.add(intfs[i]);
              getAllInterfaces(intfs[i], list);
          }
          cls = cls.getSuperclass();
        }

        return list;
    }

    /**
     * Returns every interface implemented by obj's class, its superclasses and their
     * super-interfaces, in depth-first discovery order.
     */
    public static Class[] interfaces(Object obj)
    {
        List list = getAllInterfaces(obj.getClass());
        return (Class[])list.toArray(new Class[list.size()]);
    }

    /**
     * Proxy that forwards each call unchanged to target, including equals, hashCode and toString,
     * which Proxy also routes through the handler; exceptions from target arrive wrapped in
     * InvocationTargetException.
     */
    public static Object getProxy(final Object target)
    {
        return getProxy(target, new InvocationHandler() {
            public  Object invoke(Object proxy, Method m, Object[] args) throws Throwable
            {
                return m.invoke(target, args);
            }
        });
    }

    public static Object getProxy(Object target, InvocationHandler handler)
    {
        return getProxy(target, handler, null);
    }

    /**
     * With a null or empty interfaces array the proxy implements all interfaces found by
     * interfaces(target); it is defined in target's class loader, so those interfaces must be
     * visible from it.
     */
    public static Object getProxy(Object target, InvocationHandler handler, Class[] interfaces)
    {
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), (interfaces != null && interfaces.length > 0) ? interfaces : interfaces(target), handler);
    }

    /**
     * Calls a public no-argument clone on Cloneable objects; when none exists (Object.clone is
     * protected) or it fails, the original object is returned, as it is for objects that are not
     * Cloneable.
     */
    public static Object orClone(Object o)
    {
        try
        {
            return (o instanceof Cloneable) ? invoke(o, "clone") : o;
        }
        catch (Throwable t)
        {
            return o;
        }
    }

    /**
     * True only for a method named toString, in any letter case, called with a null argument
     * array, which is how Proxy passes a no-argument call.
     */
    public static boolean isToString(Method method, Object[] args)
    {
        if (method == null) return false;

        return (args == null) && ("toString".equalsIgnoreCase(method.getName()));
    }

    public static boolean isVoid(Method method)
    {
        return method == null ? false : isVoid(method.getReturnType());
    }

    public static boolean isVoid(Class returnType)
    {
        return void.class.equals(returnType);
    }

    public static Object getStaticFinalValue(String clazz, String methodName) throws Throwable
    {
        return getStaticFinalValue(Class.forName(clazz), methodName);
    }

    /**
     * getField finds only public fields, inherited ones included; reading with a null receiver
     * works for static fields and throws NullPointerException for instance fields.
     */
    public static Object getStaticFinalValue(Class clazz, String methodName) throws Throwable
    {
        if (clazz == null) return null;

        Field field = clazz.getField(methodName);
        field.setAccessible(true);
        return field.get(null);
    }
}
