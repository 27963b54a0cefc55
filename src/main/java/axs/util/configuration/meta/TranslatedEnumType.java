/*
 * An enum setting whose values each carry a display label, given as alternating value and label
 * attributes. For example, ["a","Alpha","b","Beta"] maps a to Alpha and b to Beta. The map keeps
 * attribute order, and getAttributes writes it back as the same flat pair list, so a list without
 * repeated values round-trips unchanged. The no-argument constructor yields the empty instance
 * used for copy.
 */
package axs.util.configuration.meta;

import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TranslatedEnumType implements Type {

    private final Map<String, String> valueLabels;

    public TranslatedEnumType() {
        valueLabels = Collections.emptyMap();
    }

    public TranslatedEnumType(List<String> attributes) {
        // An odd count would leave a value without a label; an empty list is allowed and gives an
        // empty map.
        if (MathUtils.isOdd(attributes.size())){
            throw new IllegalArgumentException();
        } else {
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i < attributes.size(); i += 2) {
                // A repeated value keeps its first position but takes the later label, so
                // ["a","x","b","y","a","z"] reads back as ["a","z","b","y"].
                m.put(attributes.get(i), attributes.get(i + 1));
            }
            valueLabels = Collections.unmodifiableMap(m);
        }
    }

    @Override
    public TranslatedEnumType copy(List<String> attributes) {
        return new TranslatedEnumType(attributes);
    }

    public Map<String, String> getEnumValueLabels() {
        return valueLabels;
    }

    @Override
    public List<String> getAttributes() {
        // The capacity is exact, since each map entry becomes two strings.
        List<String> attributes = new ArrayList<>(valueLabels.size() * 2);
        for (Map.Entry<String, String> e : valueLabels.entrySet()) {
            attributes.add(e.getKey());
            attributes.add(e.getValue());
        }
        return Collections.unmodifiableList(attributes);
    }

    @Override
    public String getName() {
        return TRANSLATED_ENUM_TYPE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((valueLabels == null) ? 0 : valueLabels.hashCode());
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
        TranslatedEnumType other = (TranslatedEnumType) obj;
        if (valueLabels == null) {
            if (other.valueLabels != null) {
                return false;
            }
        } else if (!valueLabels.equals(other.valueLabels)) {
            return false;
        }
        return true;
    }
}
