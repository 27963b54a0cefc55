package axs.db.store.remote;

/**
 * Key filter returning a block of keys starting after an initial key.
 */
public class BlockKeyFilter implements StoppableKeyFilter {
    private static final long serialVersionUID = 1430745724003748665L;
    private final Comparable initialKey;
    private final int blockSize;
    private final boolean compare;
    /**
     * counter and add change on every filter call, so an instance serves one selection pass only.
     */
    private int counter;
    private boolean add;

    /**
     * 
     * @param initialKey the first key from which to read
     * @param blockSize the maximum blocksize. If key equals to null blockSize is the number of objects
     * @param compare if true use greater than on keys, otherwise sequential logic will be used.
     */
    public BlockKeyFilter(Comparable initialKey, int blockSize, boolean compare) {
        this.initialKey = initialKey;
        this.blockSize = blockSize;
        this.compare = compare;
    }

    private boolean onAdd() {
        counter++;
        return true;
    }

    @Override
    public boolean filter(Object object) {
        if (object == null || isStopOperation()) return false;
        if (initialKey == null) return onAdd();
        // Compare mode accepts keys strictly greater than initialKey. Keys must be Comparable or
        // the cast throws.
        if (compare) return (((Comparable)object).compareTo(initialKey) > 0) ? onAdd() : false;
        if (add) return onAdd();
        // In sequential mode the key equal to initialKey is itself rejected; only keys after it
        // count. If it never appears, nothing is accepted.
        if (initialKey.equals(object)) add = true;
        return false;
    }

    @Override
    public boolean isStopOperation() {
        // A blockSize of 0 or less stops at once, so every key is rejected.
        return (counter >= blockSize);
    }

    @Override
    public String toString() {
        return "[key=" + initialKey + ",block.size=" + blockSize + ",compare=" + compare + "]";
    }
}
