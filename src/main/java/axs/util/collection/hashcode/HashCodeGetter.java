/*
 * Contract for a hash strategy: whether an object is handled, and its hash.
 */
package axs.util.collection.hashcode;

import java.io.IOException;

public interface HashCodeGetter {
    public int getHashCode(Object object) throws IOException;
    public boolean isObjectSupported(Object object);
}
