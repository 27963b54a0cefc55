package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * Marks a setting whose value is a password. It has no attributes; any given are ignored.
 */
public class PasswordType implements Type {

    @Override
    public PasswordType copy(List<String> attributes) {
        return new PasswordType();
    }

    @Override
    public List<String> getAttributes() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return PASSWORD_TYPE;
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
