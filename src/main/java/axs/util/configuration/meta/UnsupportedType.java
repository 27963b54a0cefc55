/*
 * Holds a type whose name is not registered in TypePrototypes. It keeps the name exactly as given,
 * and a copy of the attributes, so both can be written back unchanged. copy reuses the name with
 * the new attributes, and equality compares name and attributes.
 */
package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnsupportedType implements Type {

    private final String name;
    private final List<String> attributes;

    public UnsupportedType(String name, List<String> attributes) {
        // The name keeps its case, so "Foo" and "foo" give unequal instances.
        this.name = name;
        // Copying into a new list means later changes to the caller's list do not show here.
        this.attributes = Collections.unmodifiableList(new ArrayList<>(attributes));
    }

    @Override
    public UnsupportedType copy(List<String> attributes) {
        return new UnsupportedType(name, attributes);
    }

    @Override
    public List<String> getAttributes() {
        return attributes;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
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
        UnsupportedType other = (UnsupportedType) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (attributes == null) {
            if (other.attributes != null) {
                return false;
            }
        } else if (!attributes.equals(other.attributes)) {
            return false;
        }
        return true;
    }
}
