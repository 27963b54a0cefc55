package axs.beans;

import java.util.HashMap;

/**
 * Gives the names that Statement and Expression print for their targets and arguments: "null",
 * a quoted string, the text of a number, boolean or char, the name of a class, and for any other
 * object its short class name followed by a count, e.g. "ArrayList0", kept for that instance.
 */
class NameGenerator {

    private static final IdentityHashtable names = new IdentityHashtable();

    private static final HashMap<String, Integer> counts = new HashMap<String, Integer>();

    private NameGenerator() {
    }

    public static synchronized String instanceName(Object instance) {
        if (instance == null) {
            return "null";
        }
        if (instance instanceof Class) {
            return ((Class<?>) instance).getName();
        }
        if (instance instanceof String) {
            return "\"" + instance + "\"";
        }
        if (instance instanceof Number || instance instanceof Boolean || instance instanceof Character) {
            return instance.toString();
        }
        String name = (String) names.get(instance);
        if (name == null) {
            String className = shortName(instance.getClass());
            Integer count = counts.get(className);
            int n = count == null ? 0 : count.intValue();
            counts.put(className, Integer.valueOf(n + 1));
            name = className + n;
            names.put(instance, name);
        }
        return name;
    }

    /**
     * The class name without its package; an array adds "Array" to the name of its component.
     */
    private static String shortName(Class<?> type) {
        if (type.isArray()) {
            return shortName(type.getComponentType()) + "Array";
        }
        String name = type.getName();
        return name.substring(name.lastIndexOf('.') + 1).replace('$', '_');
    }
}
