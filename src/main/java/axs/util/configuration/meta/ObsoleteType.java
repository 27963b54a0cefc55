/*
 * Marks a setting as obsolete, with an optional replacement name and a map of old-value to
 * new-value conversions. Attributes are laid out as the replacement followed by key/value pairs,
 * so ["newName", "a", "b"] gives replacement "newName" and the conversion a to b. getAttributes
 * writes the same layout back, in insertion order thanks to the LinkedHashMap.
 */
package axs.util.configuration.meta;

import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ObsoleteType implements Type {

    private final String replacement;
    private final Map<String, String> valueConversions;

    public ObsoleteType() {
        replacement = "";
        valueConversions = Collections.emptyMap();
    }

    public ObsoleteType(List<String> attributes) {
        // A non-empty list must have odd length: size 2, as in ["x","a"], leaves a key without a
        // value and is rejected, while size 3 is accepted.
        if ((!attributes.isEmpty() && MathUtils.isEven(attributes.size()))){
            throw new IllegalArgumentException();
        } else if (!attributes.isEmpty()) {
            Map<String, String> m = new LinkedHashMap<>();
            replacement = attributes.get(0);
            // Odd size guarantees that i + 1 stays in range for every i stepped by 2 from 1.
            for (int i = 1; i < attributes.size(); i += 2) {
                // A repeated key keeps its first position but takes the later value.
                m.put(attributes.get(i), attributes.get(i + 1));
            }
            valueConversions = Collections.unmodifiableMap(m);
        } else {
            replacement = "";
            valueConversions = Collections.emptyMap();
        }
    }

    @Override
    public ObsoleteType copy(List<String> attributes) {
        return new ObsoleteType(attributes);
    }

    public String getReplacement() {
        return replacement;
    }

    public Map<String, String> getValueConversions() {
        return valueConversions;
    }

    @Override
    public List<String> getAttributes() {
        List<String> result = new ArrayList<>(1 + (valueConversions.size() * 2));
        // With an empty replacement the conversions are dropped as well, so ["", "a", "b"] reads
        // back as an empty list.
        if (!replacement.isEmpty()) {
            result.add(replacement);
            for (Map.Entry<String, String> e : valueConversions.entrySet()) {
                result.add(e.getKey());
                result.add(e.getValue());
            }
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public String getName() {
        return OBSOLETE_TYPE;
    }

    @Override
    public int hashCode() {
        // replacement is left out of the hash; equal objects still hash alike because equals
        // requires equal maps.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((valueConversions == null) ? 0 : valueConversions.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ObsoleteType other = (ObsoleteType) obj;
        if (!Objects.equals(replacement, other.replacement)) {
            return false;
        }
        if (valueConversions == null) {
            if (other.valueConversions != null) {
                return false;
            }
        } else if (!valueConversions.equals(other.valueConversions)) {
            return false;
        }
        return true;
    }
}
