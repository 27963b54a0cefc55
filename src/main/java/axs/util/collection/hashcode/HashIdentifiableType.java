/*
 * Hashes IdentifiableType objects from their id and type, starting from a seed that the
 * no-argument constructor fixes.
 */
package axs.util.collection.hashcode;

import axs.interfaces.remote.IdentifiableType;

public class HashIdentifiableType implements HashCodeGetter {
    private final int seed;

    public HashIdentifiableType() {
        this(987654321);
    }
    public HashIdentifiableType(int seed) {
        this.seed = seed;
    }
    
    @Override
    public int getHashCode(Object obj) {
        try {
            IdentifiableType id = (IdentifiableType)obj;
            // Addition binds tighter than XOR, so this is (seed + id) ^ (type << 16); with seed
            // 10, id 5 and type 1 that gives 15 ^ 65536 = 65551.
            return seed + id.getId() ^ (id.getType() << 16);
        } catch (Throwable e) {
            return seed;
        }
    }
    
    @Override
    public boolean isObjectSupported(Object obj) {
        return isSupported(obj);
    }
    
    public static boolean isSupported(Object obj) {
        return obj != null && obj instanceof IdentifiableType;
    }
}
