package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * Marks a setting that is still read but should no longer be used. It has no attributes; any given are ignored.
 */
public class DeprecatedType implements Type {

    @Override
    public DeprecatedType copy(List<String> attributes) {
        return new DeprecatedType();
    }

    @Override
    public List<String> getAttributes() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return DEPRECATED_TYPE;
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
