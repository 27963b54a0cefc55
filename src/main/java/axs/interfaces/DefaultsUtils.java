package axs.interfaces;

import axs.util.properties.Properties;

import java.util.Iterator;
import java.util.Map;

/**
 * Fills a Properties with the built-in defaults of one channel, taken from a table per channel
 * (see SerialDefaults).
 */
public class DefaultsUtils {

    private DefaultsUtils() {
    }

    /**
     * Puts each key of maps[index] that properties does not hold yet, with its default value; the
     * values already set stay. An index with no table, or null properties, adds nothing.
     */
    public static void addDefaults(final Map[] maps, final Properties properties, final int index) {
        if (maps == null || properties == null || index < 0 || index >= maps.length || maps[index] == null) {
            return;
        }
        for (Iterator it = maps[index].entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = String.valueOf(entry.getKey());
            if (!properties.contains(key)) {
                properties.put(key, String.valueOf(entry.getValue()));
            }
        }
    }
}
