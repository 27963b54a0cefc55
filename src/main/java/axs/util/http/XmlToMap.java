/*
 * Wraps the flattened name-to-text map from XmlUtils.toMap in a read-only view and resolves
 * lookups by exact name or, failing that, by partial match. Since toMap builds a TreeMap, the
 * partial-match scan visits keys in sorted order.
 */
package axs.util.http;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class XmlToMap {
    private final Map<String, String> map;
    public XmlToMap(String xmlRawData) throws ParserConfigurationException, SAXException, IOException {
        map = Collections.unmodifiableMap(XmlUtils.toMap(xmlRawData));
    }
    /**
     * Returns the key itself on an exact match, otherwise the first stored key containing it as a
     * substring (with keys "orderId" and "userId", "Id" resolves to "orderId"), or null when
     * nothing matches.
     */
    public String getKey(String key) {
        if (map.containsKey(key))
            return key;
        for (Map.Entry<String, String> entry : map.entrySet())
            if (entry.getKey().contains(key))
                return entry.getKey();
        return null;
    }
    /**
     * Goes through getKey, so a partial name yields the value of the first matching key.
     */
    public String getValue(String key) {
        String validKey = getKey(key);
        return validKey == null ? null : map.get(validKey);
    }
    @Override
    public String toString() {
        return map.toString();
    }
    public Set<Map.Entry<String, String>> entries() {
        return map.entrySet();
    }
}
