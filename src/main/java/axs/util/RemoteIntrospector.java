/*
 * Finds command methods and related classes for remote classes by reflection. Command names come
 * from the methods the class itself declares, leaving out names ending in '$'. Related classes are
 * found by cutting the class name at the first "Remote" or "_Stub", passing the prefix through
 * TextUtils.getClassName, and loading a package plus that name plus a suffix. A name lacking the
 * token throws IllegalArgumentException; main prints the command class for a class named on the
 * command line.
 */
package axs.util;

import axs.interfaces.remote.BaseRemote;
import axs.util.classloader.ClassUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class RemoteIntrospector {

    public static String[] getCommandNames(BaseRemote remote) {
        return getCommandNames(getCommands(remote));
    }

    public static String[] getCommandNames(Class credentialClass) {
        return getCommandNames(getCommands(credentialClass));
    }

    /**
     * Returns null when getCommands failed and gave null; names keep the order of the methods.
     */
    private static String[] getCommandNames(Method[] methods) {
        String[] names = null;
        if (methods != null) {
            names = new String[methods.length];
            for (int i = 0; i < methods.length; i++) {
                names[i] = methods[i].getName();
            }
        }

        return names;
    }

    /**
     * Uses the runtime class, so only its own declared methods count, not inherited ones.
     */
    public static Method[] getCommands(BaseRemote remote) {
        return getCommands(remote.getClass());
    }

    /**
     * Any exception, including a null class, is printed and null returned. getDeclaredMethods
     * promises no particular order, so the result has none either.
     */
    public static Method[] getCommands(Class credentialClass) {
        try {
            // skip methods whose names end with '$'
            Method[] methods = credentialClass.getDeclaredMethods();
            ArrayList list = new ArrayList();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().endsWith("$")) {
                } else {
                    try {
                        list.add(methods[i]);
                    } catch (Exception e) {
                    }
                }
            }

            methods = new Method[list.size()];
            for (int i = 0; i < methods.length; i++) {
                methods[i] = (Method) list.get(i);
            }
            return methods;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The prefix before the first occurrence of removeToken picks the model name. Example:
     * getProxyClass on a class whose name contains "_Stub" loads "axs.wsm.sops." +
     * getClassName(prefix) + "RemoteProxy".
     */
    private static Class getIntrospectableClass(Class clazz, String removeToken, String package_, String suffix) throws IllegalArgumentException, ClassNotFoundException {
        String className = clazz.getName();
        int idx = className.indexOf(removeToken);
        if (idx < 0)
            throw new IllegalArgumentException("Invalid remote Object: className=" + className);

        // the part before removeToken is the model name: package_ + <modelName> + suffix
        className = className.substring(0, idx);
        return ClassUtils.forName(package_ + TextUtils.getClassName(className) + suffix);
    }

    /**
     * Command classes are resolved as visible command classes.
     */
    public static Class getCommandClass(Class clazz) throws ClassNotFoundException {
        return getVisibleCommandClass(clazz);
    }

    /**
     * Same cut at the first "Remote", mapped into axs.interfaces.visible with the suffix
     * "VisibleCommand".
     */
    public static Class getVisibleCommandClass(Class clazz) throws ClassNotFoundException {
        String className = clazz.getName();
        int idx = className.indexOf("Remote");
        if (idx < 0)
            throw new IllegalArgumentException("Invalid remote Object: className=" + className);

        className = className.substring(0, idx);
        return ClassUtils.forName("axs.interfaces.visible." + TextUtils.getClassName(className) + "VisibleCommand");
    }

    public static Class getInnerCommandClass(Class clazz) throws ClassNotFoundException {
        String className = clazz.getName();
        int idx = className.indexOf("Remote");
        if (idx < 0)
            throw new IllegalArgumentException("Invalid remote Object: className=" + className);

        // Maps into axs.interfaces.command with the suffix "Command".
        className = className.substring(0, idx);
        return ClassUtils.forName("axs.interfaces.command." + TextUtils.getClassName(className) + "Command");
    }

    /**
     * Maps into axs.interfaces.remote with "Remote" appended back onto the model name.
     */
    public static Class getRemoteClass(Class clazz) throws ClassNotFoundException {
        return getIntrospectableClass(clazz, "Remote", "axs.interfaces.remote.", "Remote");
    }

    public static Class getProxyClass(Class clazz) throws ClassNotFoundException {
        return getIntrospectableClass(clazz, "_Stub", "axs.wsm.sops.", "RemoteProxy");
    }

    /**
     * Needs the class name as args[0]; a missing argument or a name without "Remote" ends in an
     * uncaught exception, since only ClassNotFoundException is caught.
     */
    public static void main(String args[]) {
        try {
            Class clazz = Class.forName(args[0]);
            Class commandClass = getCommandClass(clazz);
            if (commandClass == null)
                return;
            System.out.println(commandClass.getName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
