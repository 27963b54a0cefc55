package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * Marks a setting whose value is a name. It has no attributes; any given are ignored.
 */
public class NameType implements Type {

    @Override
    public NameType copy(List<String> attributes) {
        return new NameType();
    }

    @Override
    public List<String> getAttributes() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return NAME_TYPE;
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj != null) && (getClass() == obj.getClass());
    }
}
