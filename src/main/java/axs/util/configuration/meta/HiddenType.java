package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * Marks a setting that is not shown to the user. It has no attributes; any given are ignored.
 */
public class HiddenType implements Type {

    @Override
    public HiddenType copy(List<String> attributes) {
        return new HiddenType();
    }

    @Override
    public List<String> getAttributes() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return HIDDEN_TYPE;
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
